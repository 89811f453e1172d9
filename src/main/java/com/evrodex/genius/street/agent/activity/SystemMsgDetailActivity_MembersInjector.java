/*
 * Sets SystemMsgDetailActivity's msgDetailPresenter field from a Provider, calling get() once for
 * each injectMembers call. The static injectMsgDetailPresenter lets a component assign the field
 * directly. For that reason the field cannot be private in the activity.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.MsgDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemMsgDetailActivity_MembersInjector
    implements MembersInjector<SystemMsgDetailActivity> {
  private final Provider<MsgDetailPresenter> msgDetailPresenterProvider;

  public SystemMsgDetailActivity_MembersInjector(
      Provider<MsgDetailPresenter> msgDetailPresenterProvider) {
    this.msgDetailPresenterProvider = msgDetailPresenterProvider;
  }

  public static MembersInjector<SystemMsgDetailActivity> create(
      Provider<MsgDetailPresenter> msgDetailPresenterProvider) {
    return new SystemMsgDetailActivity_MembersInjector(msgDetailPresenterProvider);
  }

  @Override
  public void injectMembers(SystemMsgDetailActivity instance) {
    injectMsgDetailPresenter(instance, msgDetailPresenterProvider.get());
  }

  public static void injectMsgDetailPresenter(SystemMsgDetailActivity instance,
      MsgDetailPresenter msgDetailPresenter) {
    // Plain field assignment; it replaces any presenter set earlier on the same instance.
    instance.msgDetailPresenter = msgDetailPresenter;
  }
}
