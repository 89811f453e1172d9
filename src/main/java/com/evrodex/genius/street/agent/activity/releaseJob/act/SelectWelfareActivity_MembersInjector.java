/*
 * Hands SelectWelfareActivity its SelectWelfarePresenter. injectMembers takes one from the
 * provider and passes it to the static setter, which writes the activity's package-visible field.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.act;

import com.evrodex.genius.street.agent.activity.releaseJob.presenter.SelectWelfarePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field on SelectWelfareActivity; the screen gets its presenter only through this injector.
 */
public final class SelectWelfareActivity_MembersInjector implements MembersInjector<SelectWelfareActivity> {
  /**
   * Queried once per injectMembers call. Sharing between screens depends on how the provider is
   * bound.
   */
  private final Provider<SelectWelfarePresenter> selectWelfarePresenterProvider;

  public SelectWelfareActivity_MembersInjector(Provider<SelectWelfarePresenter> selectWelfarePresenterProvider) {
    this.selectWelfarePresenterProvider = selectWelfarePresenterProvider;
  }

  public static MembersInjector<SelectWelfareActivity> create(Provider<SelectWelfarePresenter> selectWelfarePresenterProvider) {
    return new SelectWelfareActivity_MembersInjector(selectWelfarePresenterProvider);
  }

  @Override
  public void injectMembers(SelectWelfareActivity instance) {
    // Must complete before onCreate calls attachView on the field, or that call meets a null
    // presenter.
    injectSelectWelfarePresenter(instance, selectWelfarePresenterProvider.get());
  }

  public static void injectSelectWelfarePresenter(SelectWelfareActivity instance, SelectWelfarePresenter selectWelfarePresenter) {
    // The field is set directly, so selectWelfarePresenter cannot be private.
    instance.selectWelfarePresenter = selectWelfarePresenter;
  }
}
