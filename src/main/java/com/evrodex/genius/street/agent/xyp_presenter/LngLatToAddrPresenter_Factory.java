/*
 * Implements Dagger's Factory for LngLatToAddrPresenter. get asks the HttpEngine provider for an
 * engine and builds a new presenter on each call, so presenters are never shared through this
 * factory. The static create and newLngLatToAddrPresenter build the factory or the presenter
 * directly, without going through get.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LngLatToAddrPresenter_Factory implements Factory<LngLatToAddrPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public LngLatToAddrPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public LngLatToAddrPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static LngLatToAddrPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    // The provider is resolved at this point, not when the factory is constructed.
    return new LngLatToAddrPresenter(httpEngineProvider.get());
  }

  public static LngLatToAddrPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new LngLatToAddrPresenter_Factory(httpEngineProvider);
  }

  public static LngLatToAddrPresenter newLngLatToAddrPresenter(HttpEngine httpEngine) {
    return new LngLatToAddrPresenter(httpEngine);
  }
}
