/*
 * Builds JobMangerPresenter instances for dependency injection from a Provider of HttpEngine.
 * get() obtains an engine from the provider and constructs a fresh presenter on each call. The
 * static helpers make the factory or a presenter without an existing factory instance.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobMangerPresenter_Factory implements Factory<JobMangerPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public JobMangerPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public JobMangerPresenter get() {
    // Each call yields a different presenter instance.
    return provideInstance(httpEngineProvider);
  }

  public static JobMangerPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new JobMangerPresenter(httpEngineProvider.get());
  }

  public static JobMangerPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new JobMangerPresenter_Factory(httpEngineProvider);
  }

  public static JobMangerPresenter newJobMangerPresenter(HttpEngine httpEngine) {
    return new JobMangerPresenter(httpEngine);
  }
}
