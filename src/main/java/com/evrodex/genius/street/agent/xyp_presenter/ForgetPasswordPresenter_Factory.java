/*
 * Creates ForgetPasswordPresenter objects for Dagger. Every get() call asks the held HttpEngine
 * provider for an engine and passes it to the presenter's constructor. create builds a factory
 * around a provider, and newForgetPasswordPresenter constructs a presenter directly from a given
 * engine without going through a provider.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordPresenter_Factory implements Factory<ForgetPasswordPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public ForgetPasswordPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public ForgetPasswordPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static ForgetPasswordPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new ForgetPasswordPresenter(httpEngineProvider.get());
  }

  public static ForgetPasswordPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new ForgetPasswordPresenter_Factory(httpEngineProvider);
  }

  public static ForgetPasswordPresenter newForgetPasswordPresenter(HttpEngine httpEngine) {
    return new ForgetPasswordPresenter(httpEngine);
  }
}
