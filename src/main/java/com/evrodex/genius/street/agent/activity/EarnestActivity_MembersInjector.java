/*
 * Dagger member injector that puts an EarnestPresenter into EarnestActivity. create wraps the
 * provider, and injectMembers asks it for a value on each call. The static injectHomeListPresenter
 * assigns that value directly, which is why the activity field must not be private.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.EarnestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarnestActivity_MembersInjector implements MembersInjector<EarnestActivity> {
  private final Provider<EarnestPresenter> homeListPresenterProvider;
  public EarnestActivity_MembersInjector(Provider<EarnestPresenter> homeListPresenterProvider) {
    this.homeListPresenterProvider = homeListPresenterProvider;
  }
  public static MembersInjector<EarnestActivity> create(
      Provider<EarnestPresenter> homeListPresenterProvider) {
    return new EarnestActivity_MembersInjector(homeListPresenterProvider);
  }
  @Override
  public void injectMembers(EarnestActivity instance) {
    // Called from the activity's inject call in onCreate, before attachView uses the field.
    injectHomeListPresenter(instance, homeListPresenterProvider.get());
  }
  public static void injectHomeListPresenter(EarnestActivity instance, EarnestPresenter homeListPresenter) {
    instance.homeListPresenter = homeListPresenter;
  }
}
