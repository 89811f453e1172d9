/*
 * Gives Dagger a way to build HomeSubListPresenter objects. get() asks the stored HttpEngine
 * provider for an engine each time and constructs the presenter with it. create wraps a provider
 * in a new factory, and newHomeSubListPresenter builds the presenter straight from an engine
 * already obtained.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeSubListPresenter_Factory implements Factory<HomeSubListPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public HomeSubListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public HomeSubListPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static HomeSubListPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new HomeSubListPresenter(httpEngineProvider.get());
  }

  public static HomeSubListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new HomeSubListPresenter_Factory(httpEngineProvider);
  }

  public static HomeSubListPresenter newHomeSubListPresenter(HttpEngine httpEngine) {
    return new HomeSubListPresenter(httpEngine);
  }
}
