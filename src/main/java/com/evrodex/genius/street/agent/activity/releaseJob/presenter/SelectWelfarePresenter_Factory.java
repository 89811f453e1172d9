/*
 * Supplies SelectWelfarePresenter to Dagger. Each get call draws an HttpEngine from the provider
 * and returns a new presenter, so no instance is cached here. create wraps a provider in a
 * factory, and newSelectWelfarePresenter builds a presenter directly from an engine.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectWelfarePresenter_Factory implements Factory<SelectWelfarePresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public SelectWelfarePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public SelectWelfarePresenter get() {
    // Goes through provideInstance, so every instance is created along one path.
    return provideInstance(httpEngineProvider);
  }

  public static SelectWelfarePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new SelectWelfarePresenter(httpEngineProvider.get());
  }

  public static SelectWelfarePresenter_Factory create(
      Provider<HttpEngine> httpEngineProvider) {
    return new SelectWelfarePresenter_Factory(httpEngineProvider);
  }

  public static SelectWelfarePresenter newSelectWelfarePresenter(HttpEngine httpEngine) {
    return new SelectWelfarePresenter(httpEngine);
  }
}
