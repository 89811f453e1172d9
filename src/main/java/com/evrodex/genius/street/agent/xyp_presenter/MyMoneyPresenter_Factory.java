/*
 * Builds MyMoneyPresenter instances for dependency injection, drawing the HttpEngine from a
 * Provider.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyMoneyPresenter_Factory implements Factory<MyMoneyPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public MyMoneyPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public MyMoneyPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  /**
   * Calls the provider once for each presenter and passes the engine to the constructor.
   */
  public static MyMoneyPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new MyMoneyPresenter(httpEngineProvider.get());
  }

  public static MyMoneyPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new MyMoneyPresenter_Factory(httpEngineProvider);
  }

  /**
   * Constructs a presenter from a given engine without going through a provider.
   */
  public static MyMoneyPresenter newMyMoneyPresenter(HttpEngine httpEngine) {
    return new MyMoneyPresenter(httpEngine);
  }
}
