/*
 * Sets SystemMessageActivity's cvMessagePresenter field from a Provider, calling get() once per
 * injectMembers call. The static injectCvMessagePresenter assigns the field directly, so the field
 * must stay reachable from this package and cannot be private.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.CVMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemMessageActivity_MembersInjector implements MembersInjector<SystemMessageActivity> {
  private final Provider<CVMessagePresenter> cvMessagePresenterProvider;

  public SystemMessageActivity_MembersInjector(
      Provider<CVMessagePresenter> cvMessagePresenterProvider) {
    this.cvMessagePresenterProvider = cvMessagePresenterProvider;
  }

  public static MembersInjector<SystemMessageActivity> create(
      Provider<CVMessagePresenter> cvMessagePresenterProvider) {
    return new SystemMessageActivity_MembersInjector(cvMessagePresenterProvider);
  }

  @Override
  public void injectMembers(SystemMessageActivity instance) {
    // The activity calls the component's inject in onCreate, which leads here before attachView
    // uses the presenter.
    injectCvMessagePresenter(instance, cvMessagePresenterProvider.get());
  }

  public static void injectCvMessagePresenter(SystemMessageActivity instance,
      CVMessagePresenter cvMessagePresenter) {
    instance.cvMessagePresenter = cvMessagePresenter;
  }
}
