/*
 * Builds ChooseCityPresenter instances for Dagger. The factory keeps a Provider of HttpEngine and,
 * on each get() call, asks that provider for an engine and passes it to the presenter's
 * constructor. Static create wraps a provider in a new factory, and newChooseCityPresenter builds
 * a presenter from an engine the caller already has.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseCityPresenter_Factory implements Factory<ChooseCityPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public ChooseCityPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public ChooseCityPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static ChooseCityPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new ChooseCityPresenter(httpEngineProvider.get());
  }

  public static ChooseCityPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new ChooseCityPresenter_Factory(httpEngineProvider);
  }

  public static ChooseCityPresenter newChooseCityPresenter(HttpEngine httpEngine) {
    return new ChooseCityPresenter(httpEngine);
  }
}
