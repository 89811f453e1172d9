/*
 * Dagger module constructed with an Activity, which it keeps in a final field.
 */
package com.evrodex.genius.street.agent.xyp_dagger;

import android.app.Activity;

import dagger.Module;

//ActivityModule,ActivityComponent 的模块；目前不提供任何对象
@Module
public class ActivityModule {

    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }
}
