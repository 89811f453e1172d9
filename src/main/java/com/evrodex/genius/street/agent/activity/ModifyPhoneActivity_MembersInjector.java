/*
 * Supplies ModifyPhoneActivity with its ModifyPhonePresenter. Dagger creates this injector with a
 * provider. injectMembers asks that provider for one presenter per call and assigns it to the
 * activity's package-visible field through the static injectModifyPhonePresenter. The activity
 * runs this in onCreate before it calls attachView.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.ModifyPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field on ModifyPhoneActivity; the screen gets its presenter only through this injector.
 */
public final class ModifyPhoneActivity_MembersInjector implements MembersInjector<ModifyPhoneActivity> {
  /**
   * Stored once and queried on every injection, never at construction.
   */
  private final Provider<ModifyPhonePresenter> modifyPhonePresenterProvider;

  public ModifyPhoneActivity_MembersInjector(Provider<ModifyPhonePresenter> modifyPhonePresenterProvider) {
    this.modifyPhonePresenterProvider = modifyPhonePresenterProvider;
  }

  public static MembersInjector<ModifyPhoneActivity> create(Provider<ModifyPhonePresenter> modifyPhonePresenterProvider) {
    return new ModifyPhoneActivity_MembersInjector(modifyPhonePresenterProvider);
  }

  @Override
  public void injectMembers(ModifyPhoneActivity instance) {
    // The provider's scope, not this code, decides whether activities share one presenter.
    injectModifyPhonePresenter(instance, modifyPhonePresenterProvider.get());
  }

  public static void injectModifyPhonePresenter(ModifyPhoneActivity instance, ModifyPhonePresenter modifyPhonePresenter) {
    // The field is set directly, so modifyPhonePresenter cannot be private.
    instance.modifyPhonePresenter = modifyPhonePresenter;
  }
}
