/*
 * Sets the presenter field of a SelectAllSubFragment from a Provider. injectMembers takes one
 * value from the provider on each call and hands it to the static setter, which can also be called
 * directly with a presenter already at hand.
 */
package com.evrodex.genius.street.agent.fragment;

import com.evrodex.genius.street.agent.xyp_presenter.SelResumePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAllSubFragment_MembersInjector implements MembersInjector<SelectAllSubFragment> {
  private final Provider<SelResumePresenter> selResumePresenterProvider;

  public SelectAllSubFragment_MembersInjector(
      Provider<SelResumePresenter> selResumePresenterProvider) {
    this.selResumePresenterProvider = selResumePresenterProvider;
  }

  public static MembersInjector<SelectAllSubFragment> create(
      Provider<SelResumePresenter> selResumePresenterProvider) {
    return new SelectAllSubFragment_MembersInjector(selResumePresenterProvider);
  }

  @Override
  public void injectMembers(SelectAllSubFragment instance) {
    // get() is called once per injection, so whether fragments share a presenter depends on the
    // provider.
    injectSelResumePresenter(instance, selResumePresenterProvider.get());
  }

  public static void injectSelResumePresenter(SelectAllSubFragment instance,
      SelResumePresenter selResumePresenter) {
    instance.selResumePresenter = selResumePresenter;
  }
}
