/*
 * Implements Dagger's Factory for LoginPresenter. get resolves the HttpEngine provider and builds
 * a new presenter on each call. The static create and newLoginPresenter build the factory or the
 * presenter directly.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public LoginPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static LoginPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    // The engine is fetched from the provider on each call, not held by the factory.
    return new LoginPresenter(httpEngineProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new LoginPresenter_Factory(httpEngineProvider);
  }

  public static LoginPresenter newLoginPresenter(HttpEngine httpEngine) {
    return new LoginPresenter(httpEngine);
  }
}
