/*
 * Lets Dagger create ExitPresenter objects. Each get() pulls an HttpEngine from the stored
 * provider and constructs a presenter with it. create makes a factory from a provider, and
 * newExitPresenter builds a presenter directly from an engine.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExitPresenter_Factory implements Factory<ExitPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public ExitPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public ExitPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static ExitPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new ExitPresenter(httpEngineProvider.get());
  }

  public static ExitPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new ExitPresenter_Factory(httpEngineProvider);
  }

  public static ExitPresenter newExitPresenter(HttpEngine httpEngine) {
    return new ExitPresenter(httpEngine);
  }
}
