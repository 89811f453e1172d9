/*
 * Hands SelResumeNewActivity its presenter. injectMembers takes one from the stored Provider and
 * writes it to the activity field via the static helper, which can also be called directly with an
 * existing presenter.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.SelResumePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field on SelResumeNewActivity; the screen gets its presenter only through this injector.
 */
public final class SelResumeNewActivity_MembersInjector implements MembersInjector<SelResumeNewActivity> {
  /**
   * Asked for a presenter each time injectMembers runs; the provider decides whether that is a
   * shared instance or a new one.
   */
  private final Provider<SelResumePresenter> selResumePresenterProvider;

  public SelResumeNewActivity_MembersInjector(Provider<SelResumePresenter> selResumePresenterProvider) {
    this.selResumePresenterProvider = selResumePresenterProvider;
  }

  /**
   * Static factory; gives the same result as calling the constructor.
   */
  public static MembersInjector<SelResumeNewActivity> create(Provider<SelResumePresenter> selResumePresenterProvider) {
    return new SelResumeNewActivity_MembersInjector(selResumePresenterProvider);
  }

  @Override
  public void injectMembers(SelResumeNewActivity instance) {
    injectSelResumePresenter(instance, selResumePresenterProvider.get());
  }

  public static void injectSelResumePresenter(SelResumeNewActivity instance, SelResumePresenter selResumePresenter) {
    // The field is set directly, so selResumePresenter cannot be private.
    instance.selResumePresenter = selResumePresenter;
  }
}
