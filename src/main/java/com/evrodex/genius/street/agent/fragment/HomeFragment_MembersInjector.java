/*
 * Puts a HomeSubListPresenter into the homeSubListPresenter field of a HomeFragment. injectMembers
 * takes one value from the stored Provider and hands it to the static setter, which writes the
 * field directly.
 */
package com.evrodex.genius.street.agent.fragment;

import com.evrodex.genius.street.agent.xyp_presenter.HomeSubListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeSubListPresenter> homeSubListPresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomeSubListPresenter> homeSubListPresenterProvider) {
    this.homeSubListPresenterProvider = homeSubListPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomeSubListPresenter> homeSubListPresenterProvider) {
    return new HomeFragment_MembersInjector(homeSubListPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Every call pulls a fresh value from the provider. Sharing across fragments therefore depends
    // on the provider's scope.
    injectHomeSubListPresenter(instance, homeSubListPresenterProvider.get());
  }

  public static void injectHomeSubListPresenter(HomeFragment instance,
      HomeSubListPresenter homeSubListPresenter) {
    // The field must be visible within this package for this assignment to compile.
    instance.homeSubListPresenter = homeSubListPresenter;
  }
}
