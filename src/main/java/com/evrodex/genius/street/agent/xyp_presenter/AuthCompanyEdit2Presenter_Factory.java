/*
 * Builds AuthCompanyEdit2Presenter instances for Dagger. get pulls an HttpEngine from the provider
 * and constructs a fresh presenter on each call. create wraps a provider in a new factory, and
 * newAuthCompanyEdit2Presenter constructs a presenter directly from an HttpEngine already at hand.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthCompanyEdit2Presenter_Factory implements Factory<AuthCompanyEdit2Presenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public AuthCompanyEdit2Presenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public AuthCompanyEdit2Presenter get() {
    // Delegates to the static method, so both paths build the presenter the same way.
    return provideInstance(httpEngineProvider);
  }

  public static AuthCompanyEdit2Presenter provideInstance(
      Provider<HttpEngine> httpEngineProvider) {
    return new AuthCompanyEdit2Presenter(httpEngineProvider.get());
  }

  public static AuthCompanyEdit2Presenter_Factory create(
      Provider<HttpEngine> httpEngineProvider) {
    return new AuthCompanyEdit2Presenter_Factory(httpEngineProvider);
  }

  public static AuthCompanyEdit2Presenter newAuthCompanyEdit2Presenter(HttpEngine httpEngine) {
    return new AuthCompanyEdit2Presenter(httpEngine);
  }
}
