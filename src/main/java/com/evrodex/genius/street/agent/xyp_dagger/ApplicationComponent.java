/*
 * Root @Singleton Dagger component built from AppModule; each plus call returns a new
 * ActivityComponent child that can use all its bindings.
 */
package com.evrodex.genius.street.agent.xyp_dagger;

import dagger.Component;

import javax.inject.Singleton;

//ApplicationComponent,指定@Component注解,和modules,表明是ApplicationComponent对象
@Singleton
@Component(modules = {AppModule.class})
public interface ApplicationComponent {
    ActivityComponent plus(ActivityModule activityModule);
}
