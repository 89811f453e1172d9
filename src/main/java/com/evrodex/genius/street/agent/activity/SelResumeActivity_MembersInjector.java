/*
 * Writes a SelResumePresenter into SelResumeActivity. The injector keeps a Provider, and each
 * injectMembers call asks it for a presenter and passes that to the static helper, which other
 * code can also call with a presenter it already has.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.SelResumePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field on SelResumeActivity; the screen gets its presenter only through this injector.
 */
public final class SelResumeActivity_MembersInjector implements MembersInjector<SelResumeActivity> {
  /**
   * Queried on every injectMembers call rather than once, so the provider's scoping decides which
   * instance an activity gets.
   */
  private final Provider<SelResumePresenter> selResumePresenterProvider;

  public SelResumeActivity_MembersInjector(Provider<SelResumePresenter> selResumePresenterProvider) {
    this.selResumePresenterProvider = selResumePresenterProvider;
  }

  public static MembersInjector<SelResumeActivity> create(Provider<SelResumePresenter> selResumePresenterProvider) {
    return new SelResumeActivity_MembersInjector(selResumePresenterProvider);
  }

  @Override
  public void injectMembers(SelResumeActivity instance) {
    injectSelResumePresenter(instance, selResumePresenterProvider.get());
  }

  public static void injectSelResumePresenter(SelResumeActivity instance, SelResumePresenter selResumePresenter) {
    // The field is set directly, so selResumePresenter cannot be private.
    instance.selResumePresenter = selResumePresenter;
  }
}
