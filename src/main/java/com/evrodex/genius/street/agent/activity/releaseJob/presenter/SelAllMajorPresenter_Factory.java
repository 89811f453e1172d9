/*
 * Builds SelAllMajorPresenter instances for Dagger. get asks the HttpEngine provider for an engine
 * and constructs a new presenter on each call. The static helpers build a factory from a provider,
 * or a presenter directly from an engine.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelAllMajorPresenter_Factory implements Factory<SelAllMajorPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public SelAllMajorPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public SelAllMajorPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static SelAllMajorPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new SelAllMajorPresenter(httpEngineProvider.get());
  }

  public static SelAllMajorPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new SelAllMajorPresenter_Factory(httpEngineProvider);
  }

  public static SelAllMajorPresenter newSelAllMajorPresenter(HttpEngine httpEngine) {
    return new SelAllMajorPresenter(httpEngine);
  }
}
