/*
 * A Dagger MembersInjector that fills InvestDetailActivity's presenter field. It holds one
 * Provider, and each injectMembers call takes a presenter from it and assigns it to the activity.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.InvestDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvestDetailActivity_MembersInjector implements MembersInjector<InvestDetailActivity> {
  private final Provider<InvestDetailPresenter> investDetailPresenterProvider;

  public InvestDetailActivity_MembersInjector(
      Provider<InvestDetailPresenter> investDetailPresenterProvider) {
    this.investDetailPresenterProvider = investDetailPresenterProvider;
  }

  public static MembersInjector<InvestDetailActivity> create(
      Provider<InvestDetailPresenter> investDetailPresenterProvider) {
    return new InvestDetailActivity_MembersInjector(investDetailPresenterProvider);
  }

  @Override
  public void injectMembers(InvestDetailActivity instance) {
    // Whether each call gets a new presenter depends on the provider's scope.
    injectInvestDetailPresenter(instance, investDetailPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which works because the field is not private and this class is in
   * the same package.
   */
  public static void injectInvestDetailPresenter(
      InvestDetailActivity instance, InvestDetailPresenter investDetailPresenter) {
    instance.investDetailPresenter = investDetailPresenter;
  }
}
