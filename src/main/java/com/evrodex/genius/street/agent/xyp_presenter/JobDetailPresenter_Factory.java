/*
 * Builds JobDetailPresenter instances for dependency injection from a Provider of HttpEngine.
 * get() takes an engine from the provider and constructs a new presenter on each call. The static
 * helpers create the factory, or build a presenter from a given engine, without a factory
 * instance.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobDetailPresenter_Factory implements Factory<JobDetailPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public JobDetailPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public JobDetailPresenter get() {
    // Each call returns a new presenter; none is reused.
    return provideInstance(httpEngineProvider);
  }

  public static JobDetailPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new JobDetailPresenter(httpEngineProvider.get());
  }

  public static JobDetailPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new JobDetailPresenter_Factory(httpEngineProvider);
  }

  public static JobDetailPresenter newJobDetailPresenter(HttpEngine httpEngine) {
    return new JobDetailPresenter(httpEngine);
  }
}
