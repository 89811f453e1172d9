/*
 * Builds ResumeDetailPresenter instances for Dagger. get() takes an HttpEngine from the held
 * Provider and passes it to the constructor, so each call returns a new presenter. The static
 * create wraps a provider in a factory, and newResumeDetailPresenter builds a presenter directly
 * from a given engine.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResumeDetailPresenter_Factory implements Factory<ResumeDetailPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public ResumeDetailPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public ResumeDetailPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static ResumeDetailPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new ResumeDetailPresenter(httpEngineProvider.get());
  }

  public static ResumeDetailPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new ResumeDetailPresenter_Factory(httpEngineProvider);
  }

  public static ResumeDetailPresenter newResumeDetailPresenter(HttpEngine httpEngine) {
    return new ResumeDetailPresenter(httpEngine);
  }
}
