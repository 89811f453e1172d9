/*
 * Hands a MsgFragment its MsgPresenter. A caller builds the injector around a Provider, through
 * create or the constructor, and injectMembers then takes one presenter from that Provider and
 * writes it straight into the fragment's msgPresenter field.
 */
package com.evrodex.genius.street.agent.fragment;

import com.evrodex.genius.street.agent.xyp_presenter.MsgPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgFragment_MembersInjector implements MembersInjector<MsgFragment> {
  private final Provider<MsgPresenter> msgPresenterProvider;

  public MsgFragment_MembersInjector(Provider<MsgPresenter> msgPresenterProvider) {
    this.msgPresenterProvider = msgPresenterProvider;
  }

  public static MembersInjector<MsgFragment> create(Provider<MsgPresenter> msgPresenterProvider) {
    return new MsgFragment_MembersInjector(msgPresenterProvider);
  }

  @Override
  public void injectMembers(MsgFragment instance) {
    // Each call asks the Provider again, so whether two fragments share one presenter depends only
    // on how the Provider is scoped.
    injectMsgPresenter(instance, msgPresenterProvider.get());
  }

  public static void injectMsgPresenter(MsgFragment instance, MsgPresenter msgPresenter) {
    instance.msgPresenter = msgPresenter;
  }
}
