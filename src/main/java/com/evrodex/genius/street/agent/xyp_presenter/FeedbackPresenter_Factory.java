/*
 * Provides FeedbackPresenter instances for Dagger. get() fetches an HttpEngine from the stored
 * provider and constructs the presenter with it on every call. create wraps a provider in a new
 * factory, and newFeedbackPresenter builds the presenter from an engine the caller already has.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public FeedbackPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public FeedbackPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static FeedbackPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new FeedbackPresenter(httpEngineProvider.get());
  }

  public static FeedbackPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new FeedbackPresenter_Factory(httpEngineProvider);
  }

  public static FeedbackPresenter newFeedbackPresenter(HttpEngine httpEngine) {
    return new FeedbackPresenter(httpEngine);
  }
}
