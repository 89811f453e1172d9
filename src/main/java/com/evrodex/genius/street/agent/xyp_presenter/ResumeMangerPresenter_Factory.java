/*
 * Builds ResumeMangerPresenter instances for Dagger. get() takes an HttpEngine from the held
 * Provider and passes it to the constructor, so each call returns a new presenter. The static
 * create wraps a provider in a factory, and newResumeMangerPresenter builds a presenter directly
 * from a given engine.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResumeMangerPresenter_Factory implements Factory<ResumeMangerPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public ResumeMangerPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public ResumeMangerPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static ResumeMangerPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new ResumeMangerPresenter(httpEngineProvider.get());
  }

  public static ResumeMangerPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new ResumeMangerPresenter_Factory(httpEngineProvider);
  }

  public static ResumeMangerPresenter newResumeMangerPresenter(HttpEngine httpEngine) {
    return new ResumeMangerPresenter(httpEngine);
  }
}
