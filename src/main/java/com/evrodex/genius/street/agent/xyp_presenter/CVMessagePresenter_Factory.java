/*
 * Dagger Factory for CVMessagePresenter. get() calls provideInstance, which asks the Provider for
 * an HttpEngine and builds a new presenter. The static create and newCVMessagePresenter accept a
 * Provider or an HttpEngine.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CVMessagePresenter_Factory implements Factory<CVMessagePresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public CVMessagePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public CVMessagePresenter get() {
    // No caching: each call yields a new presenter.
    return provideInstance(httpEngineProvider);
  }

  public static CVMessagePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new CVMessagePresenter(httpEngineProvider.get());
  }

  public static CVMessagePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new CVMessagePresenter_Factory(httpEngineProvider);
  }

  /**
   * Builds the presenter from an HttpEngine the caller already holds.
   */
  public static CVMessagePresenter newCVMessagePresenter(HttpEngine httpEngine) {
    return new CVMessagePresenter(httpEngine);
  }
}
