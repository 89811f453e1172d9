/*
 * Hands a SearchAllFragment its SelResumePresenter. The injector wraps a Provider passed to create
 * or the constructor, and injectMembers obtains one presenter from it and stores it straight into
 * the fragment's selResumePresenter field.
 */
package com.evrodex.genius.street.agent.fragment;

import com.evrodex.genius.street.agent.xyp_presenter.SelResumePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchAllFragment_MembersInjector implements MembersInjector<SearchAllFragment> {
  private final Provider<SelResumePresenter> selResumePresenterProvider;

  public SearchAllFragment_MembersInjector(
      Provider<SelResumePresenter> selResumePresenterProvider) {
    this.selResumePresenterProvider = selResumePresenterProvider;
  }

  public static MembersInjector<SearchAllFragment> create(
      Provider<SelResumePresenter> selResumePresenterProvider) {
    return new SearchAllFragment_MembersInjector(selResumePresenterProvider);
  }

  @Override
  public void injectMembers(SearchAllFragment instance) {
    // Each injection calls get again, so whether separate fragments share a presenter follows the
    // Provider's scope.
    injectSelResumePresenter(instance, selResumePresenterProvider.get());
  }

  public static void injectSelResumePresenter(SearchAllFragment instance,
      SelResumePresenter selResumePresenter) {
    // Assigned by direct field access, which is why the field must be visible from this package.
    instance.selResumePresenter = selResumePresenter;
  }
}
