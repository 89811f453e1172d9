/*
 * Dagger Factory for AuthUrlPresenter. Its instance get() delegates to provideInstance, which
 * takes an HttpEngine from the Provider and builds a new presenter. Its static create and
 * newAuthUrlPresenter accept a Provider or a ready HttpEngine.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthUrlPresenter_Factory implements Factory<AuthUrlPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public AuthUrlPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public AuthUrlPresenter get() {
    // Returns a fresh presenter on every call; nothing is cached here.
    return provideInstance(httpEngineProvider);
  }

  public static AuthUrlPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new AuthUrlPresenter(httpEngineProvider.get());
  }

  public static AuthUrlPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new AuthUrlPresenter_Factory(httpEngineProvider);
  }

  /**
   * Builds the presenter straight from an HttpEngine without a Provider.
   */
  public static AuthUrlPresenter newAuthUrlPresenter(HttpEngine httpEngine) {
    return new AuthUrlPresenter(httpEngine);
  }
}
