/*
 * Builds InvestMoneyPresenter instances for dependency injection from a Provider of HttpEngine.
 * get() fetches an engine from the provider and constructs a fresh presenter on every call. The
 * static create and newInvestMoneyPresenter helpers build the factory or a presenter without an
 * existing factory instance.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvestMoneyPresenter_Factory implements Factory<InvestMoneyPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public InvestMoneyPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public InvestMoneyPresenter get() {
    // Nothing is cached; each call returns a different presenter.
    return provideInstance(httpEngineProvider);
  }

  public static InvestMoneyPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new InvestMoneyPresenter(httpEngineProvider.get());
  }

  public static InvestMoneyPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new InvestMoneyPresenter_Factory(httpEngineProvider);
  }

  public static InvestMoneyPresenter newInvestMoneyPresenter(HttpEngine httpEngine) {
    return new InvestMoneyPresenter(httpEngine);
  }
}
