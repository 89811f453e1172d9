/*
 * Builds AuthCompanyNewPresenter instances for Dagger. get constructs a new presenter on every
 * call, using an HttpEngine taken from the provider. create wraps a provider in a factory, and
 * newAuthCompanyNewPresenter takes an HttpEngine directly.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthCompanyNewPresenter_Factory implements Factory<AuthCompanyNewPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public AuthCompanyNewPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public AuthCompanyNewPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static AuthCompanyNewPresenter provideInstance(
      Provider<HttpEngine> httpEngineProvider) {
    // The provider is queried on each call, so each presenter gets whatever HttpEngine the
    // provider returns at that moment.
    return new AuthCompanyNewPresenter(httpEngineProvider.get());
  }

  public static AuthCompanyNewPresenter_Factory create(
      Provider<HttpEngine> httpEngineProvider) {
    return new AuthCompanyNewPresenter_Factory(httpEngineProvider);
  }

  public static AuthCompanyNewPresenter newAuthCompanyNewPresenter(HttpEngine httpEngine) {
    return new AuthCompanyNewPresenter(httpEngine);
  }
}
