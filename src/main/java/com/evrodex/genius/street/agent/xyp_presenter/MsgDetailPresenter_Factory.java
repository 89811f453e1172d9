/*
 * Supplies MsgDetailPresenter instances for dependency injection, taking the HttpEngine from a
 * Provider.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgDetailPresenter_Factory implements Factory<MsgDetailPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public MsgDetailPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public MsgDetailPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  /**
   * Calls the provider once for each presenter built and hands the engine to the constructor.
   */
  public static MsgDetailPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new MsgDetailPresenter(httpEngineProvider.get());
  }

  public static MsgDetailPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new MsgDetailPresenter_Factory(httpEngineProvider);
  }

  /**
   * Skips the provider and wraps an engine the caller already has.
   */
  public static MsgDetailPresenter newMsgDetailPresenter(HttpEngine httpEngine) {
    return new MsgDetailPresenter(httpEngine);
  }
}
