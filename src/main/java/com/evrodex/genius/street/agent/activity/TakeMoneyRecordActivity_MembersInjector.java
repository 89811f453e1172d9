/*
 * Gives TakeMoneyRecordActivity its presenter. A Provider passed to create or the constructor is
 * asked for an instance on each injectMembers call, and injectMPresenter writes that instance
 * straight into the activity's field.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.TakeMoneyRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field on TakeMoneyRecordActivity; the screen gets its presenter only through this injector.
 */
public final class TakeMoneyRecordActivity_MembersInjector implements MembersInjector<TakeMoneyRecordActivity> {
  /**
   * Kept for the injector's whole life. get() is called once per injectMembers, so whether screens
   * share one presenter depends on how the provider is bound.
   */
  private final Provider<TakeMoneyRecordPresenter> mPresenterProvider;

  public TakeMoneyRecordActivity_MembersInjector(Provider<TakeMoneyRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TakeMoneyRecordActivity> create(Provider<TakeMoneyRecordPresenter> mPresenterProvider) {
    return new TakeMoneyRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TakeMoneyRecordActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so a caller can set a presenter without a Provider. There is no null check, so passing
   * null leaves the screen without a presenter.
   */
  public static void injectMPresenter(TakeMoneyRecordActivity instance, TakeMoneyRecordPresenter mPresenter) {
    // The field is set directly, so mPresenter cannot be private.
    instance.mPresenter = mPresenter;
  }
}
