/*
 * Builds ModifyPhonePresenter instances for dependency injection from a Provider of HttpEngine.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPhonePresenter_Factory implements Factory<ModifyPhonePresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public ModifyPhonePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public ModifyPhonePresenter get() {
    return provideInstance(httpEngineProvider);
  }

  /**
   * Asks the provider for an engine each time it runs, then passes that engine to the presenter
   * constructor.
   */
  public static ModifyPhonePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new ModifyPhonePresenter(httpEngineProvider.get());
  }

  public static ModifyPhonePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new ModifyPhonePresenter_Factory(httpEngineProvider);
  }

  /**
   * Builds a presenter directly from an engine the caller already holds, skipping the provider.
   */
  public static ModifyPhonePresenter newModifyPhonePresenter(HttpEngine httpEngine) {
    return new ModifyPhonePresenter(httpEngine);
  }
}
