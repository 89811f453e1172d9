/*
 * Builds JobListPresenter instances for dependency injection from a Provider of HttpEngine. get()
 * pulls an engine from the provider and returns a new presenter on each call. The static create
 * and newJobListPresenter helpers work without a factory instance.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobListPresenter_Factory implements Factory<JobListPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public JobListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public JobListPresenter get() {
    // Nothing is cached, so repeated calls give separate presenters.
    return provideInstance(httpEngineProvider);
  }

  public static JobListPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new JobListPresenter(httpEngineProvider.get());
  }

  public static JobListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new JobListPresenter_Factory(httpEngineProvider);
  }

  public static JobListPresenter newJobListPresenter(HttpEngine httpEngine) {
    return new JobListPresenter(httpEngine);
  }
}
