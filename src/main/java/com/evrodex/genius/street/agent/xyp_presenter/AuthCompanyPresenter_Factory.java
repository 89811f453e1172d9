/*
 * Dagger Factory for AuthCompanyPresenter. Its instance path goes through get() and a Provider of
 * HttpEngine. Its static path builds a presenter from either a Provider or a ready HttpEngine.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthCompanyPresenter_Factory implements Factory<AuthCompanyPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public AuthCompanyPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public AuthCompanyPresenter get() {
    // Nothing is cached, so each call asks the provider for an HttpEngine and builds a fresh
    // presenter.
    return provideInstance(httpEngineProvider);
  }

  public static AuthCompanyPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new AuthCompanyPresenter(httpEngineProvider.get());
  }

  public static AuthCompanyPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new AuthCompanyPresenter_Factory(httpEngineProvider);
  }

  /**
   * Skips the Provider and wraps an HttpEngine the caller already has.
   */
  public static AuthCompanyPresenter newAuthCompanyPresenter(HttpEngine httpEngine) {
    return new AuthCompanyPresenter(httpEngine);
  }
}
