/*
 * Builds ReleaseJobPresenter instances for Dagger. get() takes an HttpEngine from the held
 * Provider and passes it to the presenter's constructor, so each call returns a new presenter. The
 * static create wraps a provider in a factory, and newReleaseJobPresenter builds a presenter
 * straight from an engine.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReleaseJobPresenter_Factory implements Factory<ReleaseJobPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public ReleaseJobPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public ReleaseJobPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static ReleaseJobPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new ReleaseJobPresenter(httpEngineProvider.get());
  }

  public static ReleaseJobPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new ReleaseJobPresenter_Factory(httpEngineProvider);
  }

  public static ReleaseJobPresenter newReleaseJobPresenter(HttpEngine httpEngine) {
    return new ReleaseJobPresenter(httpEngine);
  }
}
