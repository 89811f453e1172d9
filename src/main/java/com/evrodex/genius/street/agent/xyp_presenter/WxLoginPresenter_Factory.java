/*
 * Builds WxLoginPresenter instances for Dagger. get() makes a new presenter on each call from the
 * HttpEngine its Provider returns, while the static helpers build one from a Provider or from a
 * ready HttpEngine without a factory instance.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WxLoginPresenter_Factory implements Factory<WxLoginPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public WxLoginPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public WxLoginPresenter get() {
    // Nothing is cached here, so two get() calls yield two presenters unless a scope wraps this
    // factory.
    return provideInstance(httpEngineProvider);
  }

  public static WxLoginPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new WxLoginPresenter(httpEngineProvider.get());
  }

  public static WxLoginPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new WxLoginPresenter_Factory(httpEngineProvider);
  }

  public static WxLoginPresenter newWxLoginPresenter(HttpEngine httpEngine) {
    return new WxLoginPresenter(httpEngine);
  }
}
