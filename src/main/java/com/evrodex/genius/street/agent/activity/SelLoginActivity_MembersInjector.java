/*
 * Dagger injector that sets SelLoginActivity's WeChat login presenter from a provider when the
 * activity calls inject.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.WxLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field on SelLoginActivity; the screen gets its presenter only through this injector.
 */
public final class SelLoginActivity_MembersInjector implements MembersInjector<SelLoginActivity> {
  private final Provider<WxLoginPresenter> wxLoginPresenterProvider;

  public SelLoginActivity_MembersInjector(Provider<WxLoginPresenter> wxLoginPresenterProvider) {
    this.wxLoginPresenterProvider = wxLoginPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<SelLoginActivity> create(Provider<WxLoginPresenter> wxLoginPresenterProvider) {
    return new SelLoginActivity_MembersInjector(wxLoginPresenterProvider);
  }

  @Override
  public void injectMembers(SelLoginActivity instance) {
    // One provider call per injected activity; SelLoginActivity injects in onCreate before its
    // token check, so the field is set even when the screen finishes at once.
    injectWxLoginPresenter(instance, wxLoginPresenterProvider.get());
  }

  public static void injectWxLoginPresenter(SelLoginActivity instance, WxLoginPresenter wxLoginPresenter) {
    // The field is set directly, so wxLoginPresenter cannot be private.
    instance.wxLoginPresenter = wxLoginPresenter;
  }
}
