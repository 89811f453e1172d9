/*
 * Supplies EarnestPresenter instances to Dagger. Each get() call asks the HttpEngine provider for
 * an engine and passes it to the presenter's constructor. The static create and
 * newEarnestPresenter helpers build the factory from a provider, or the presenter straight from an
 * engine.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EarnestPresenter_Factory implements Factory<EarnestPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public EarnestPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public EarnestPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static EarnestPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new EarnestPresenter(httpEngineProvider.get());
  }

  public static EarnestPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new EarnestPresenter_Factory(httpEngineProvider);
  }

  public static EarnestPresenter newEarnestPresenter(HttpEngine httpEngine) {
    return new EarnestPresenter(httpEngine);
  }
}
