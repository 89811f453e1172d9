/*
 * Supplies RegisterPresenter instances for dependency injection from a Provider of HttpEngine.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public RegisterPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public RegisterPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  /**
   * Fetches an engine from the provider for each presenter and hands it to the constructor.
   */
  public static RegisterPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new RegisterPresenter(httpEngineProvider.get());
  }

  public static RegisterPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new RegisterPresenter_Factory(httpEngineProvider);
  }

  /**
   * Builds a presenter from an engine the caller supplies, with no provider involved.
   */
  public static RegisterPresenter newRegisterPresenter(HttpEngine httpEngine) {
    return new RegisterPresenter(httpEngine);
  }
}
