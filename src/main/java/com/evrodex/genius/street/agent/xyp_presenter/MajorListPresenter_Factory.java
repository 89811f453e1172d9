package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that creates a new MajorListPresenter on every get().
 */
public final class MajorListPresenter_Factory implements Factory<MajorListPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public MajorListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public MajorListPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  /**
   * Gets the engine from the provider each time.
   */
  public static MajorListPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new MajorListPresenter(httpEngineProvider.get());
  }

  public static MajorListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new MajorListPresenter_Factory(httpEngineProvider);
  }

  /**
   * Direct construction path that skips the provider.
   */
  public static MajorListPresenter newMajorListPresenter(HttpEngine httpEngine) {
    return new MajorListPresenter(httpEngine);
  }
}
