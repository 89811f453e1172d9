/*
 * Dagger Factory for BindAliAccountPresenter. get() and provideInstance fetch an HttpEngine from
 * the Provider and construct a new presenter each time. The static create and
 * newBindAliAccountPresenter start from a Provider or an HttpEngine.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindAliAccountPresenter_Factory implements Factory<BindAliAccountPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public BindAliAccountPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public BindAliAccountPresenter get() {
    // Delegates to provideInstance, so every call builds a separate presenter.
    return provideInstance(httpEngineProvider);
  }

  public static BindAliAccountPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new BindAliAccountPresenter(httpEngineProvider.get());
  }

  public static BindAliAccountPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new BindAliAccountPresenter_Factory(httpEngineProvider);
  }

  /**
   * Constructs the presenter directly from an HttpEngine, with no Provider involved.
   */
  public static BindAliAccountPresenter newBindAliAccountPresenter(HttpEngine httpEngine) {
    return new BindAliAccountPresenter(httpEngine);
  }
}
