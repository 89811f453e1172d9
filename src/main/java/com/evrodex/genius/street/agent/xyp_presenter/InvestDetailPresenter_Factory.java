/*
 * Builds InvestDetailPresenter instances for dependency injection from a Provider of HttpEngine.
 * get() asks the provider for an engine on each call and returns a new presenter each time. The
 * static helpers build the factory or a presenter directly, without needing a factory instance.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvestDetailPresenter_Factory implements Factory<InvestDetailPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public InvestDetailPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public InvestDetailPresenter get() {
    // Nothing is cached, so two get() calls yield two separate presenters.
    return provideInstance(httpEngineProvider);
  }

  public static InvestDetailPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new InvestDetailPresenter(httpEngineProvider.get());
  }

  public static InvestDetailPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new InvestDetailPresenter_Factory(httpEngineProvider);
  }

  public static InvestDetailPresenter newInvestDetailPresenter(HttpEngine httpEngine) {
    return new InvestDetailPresenter(httpEngine);
  }
}
