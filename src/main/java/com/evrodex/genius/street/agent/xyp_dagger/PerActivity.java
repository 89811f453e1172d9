package com.evrodex.genius.street.agent.xyp_dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * 定义Dagger的作用域,一个和ActivityComponent绑定的标签;
 * @Scope就是Dagger的标签, Dagger在进行注入的时候需要处理其作用域;
 * 作用域注解是自定义的注解
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
