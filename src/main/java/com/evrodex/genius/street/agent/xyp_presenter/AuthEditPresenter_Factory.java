/*
 * Dagger Factory for AuthEditPresenter. get() and provideInstance pull an HttpEngine from the
 * Provider and construct a new presenter. create and newAuthEditPresenter are static entry points
 * taking a Provider or an HttpEngine.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthEditPresenter_Factory implements Factory<AuthEditPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public AuthEditPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public AuthEditPresenter get() {
    // Nothing is cached; every call yields a separate presenter with the provider's current
    // HttpEngine.
    return provideInstance(httpEngineProvider);
  }

  public static AuthEditPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new AuthEditPresenter(httpEngineProvider.get());
  }

  public static AuthEditPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new AuthEditPresenter_Factory(httpEngineProvider);
  }

  /**
   * Constructs the presenter directly from an HttpEngine, bypassing the Provider.
   */
  public static AuthEditPresenter newAuthEditPresenter(HttpEngine httpEngine) {
    return new AuthEditPresenter(httpEngine);
  }
}
