/*
 * Produces MsgPresenter objects for dependency injection from a Provider of HttpEngine.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgPresenter_Factory implements Factory<MsgPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public MsgPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public MsgPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  /**
   * Pulls one engine from the provider for each presenter built.
   */
  public static MsgPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new MsgPresenter(httpEngineProvider.get());
  }

  public static MsgPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new MsgPresenter_Factory(httpEngineProvider);
  }

  /**
   * Direct construction path for an engine already in hand.
   */
  public static MsgPresenter newMsgPresenter(HttpEngine httpEngine) {
    return new MsgPresenter(httpEngine);
  }
}
