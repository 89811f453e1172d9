/*
 * Puts an InvestMoneyPresenter into the jobCollectionPresenter field of an InvestMoneyFragment.
 * injectMembers draws one value from the stored Provider and passes it to the static setter. The
 * fragment's onCreate relies on this through its activity component.
 */
package com.evrodex.genius.street.agent.fragment;

import com.evrodex.genius.street.agent.xyp_presenter.InvestMoneyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvestMoneyFragment_MembersInjector implements MembersInjector<InvestMoneyFragment> {
  private final Provider<InvestMoneyPresenter> jobCollectionPresenterProvider;

  public InvestMoneyFragment_MembersInjector(
      Provider<InvestMoneyPresenter> jobCollectionPresenterProvider) {
    this.jobCollectionPresenterProvider = jobCollectionPresenterProvider;
  }

  public static MembersInjector<InvestMoneyFragment> create(
      Provider<InvestMoneyPresenter> jobCollectionPresenterProvider) {
    return new InvestMoneyFragment_MembersInjector(jobCollectionPresenterProvider);
  }

  @Override
  public void injectMembers(InvestMoneyFragment instance) {
    // The provider is consulted on every call. Whether fragments share one presenter depends on
    // how that provider is scoped.
    injectJobCollectionPresenter(instance, jobCollectionPresenterProvider.get());
  }

  public static void injectJobCollectionPresenter(InvestMoneyFragment instance,
      InvestMoneyPresenter jobCollectionPresenter) {
    // The assignment needs jobCollectionPresenter to be non-private and in this package.
    instance.jobCollectionPresenter = jobCollectionPresenter;
  }
}
