/*
 * Lets the DI component fill BandPhoneActivity's presenter. create wraps a provider, and each
 * injectMembers call takes one presenter from it and writes it into the field. The static
 * injectWxLoginPresenter can also be called directly with a presenter already in hand.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.WxLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field on BandPhoneActivity; the screen gets its presenter only through this injector.
 */
public final class BandPhoneActivity_MembersInjector implements MembersInjector<BandPhoneActivity> {
  private final Provider<WxLoginPresenter> wxLoginPresenterProvider;

  public BandPhoneActivity_MembersInjector(Provider<WxLoginPresenter> wxLoginPresenterProvider) {
    this.wxLoginPresenterProvider = wxLoginPresenterProvider;
  }

  public static MembersInjector<BandPhoneActivity> create(Provider<WxLoginPresenter> wxLoginPresenterProvider) {
    return new BandPhoneActivity_MembersInjector(wxLoginPresenterProvider);
  }

  @Override
  public void injectMembers(BandPhoneActivity instance) {
    // get() is called once per injection; whether that yields a new or a shared presenter depends
    // on how the provider is bound.
    injectWxLoginPresenter(instance, wxLoginPresenterProvider.get());
  }

  public static void injectWxLoginPresenter(BandPhoneActivity instance, WxLoginPresenter wxLoginPresenter) {
    // The field is set directly, so wxLoginPresenter cannot be private.
    instance.wxLoginPresenter = wxLoginPresenter;
  }
}
