/*
 * Supplies MainActivity with its MainPresenter. Dagger creates this injector with a presenter
 * provider. injectMembers asks the provider for one presenter per call and assigns it to the
 * activity's field through the static injectMainPresenter, which callers can also use directly.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field on MainActivity; the screen gets its presenter only through this injector.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Queried on every injectMembers call, never at construction.
   */
  private final Provider<MainPresenter> mainPresenterProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> mainPresenterProvider) {
    this.mainPresenterProvider = mainPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainPresenter> mainPresenterProvider) {
    return new MainActivity_MembersInjector(mainPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Whether each call yields a new presenter or a shared one is decided by the provider, not
    // here.
    injectMainPresenter(instance, mainPresenterProvider.get());
  }

  public static void injectMainPresenter(MainActivity instance, MainPresenter mainPresenter) {
    // The field is set directly, so mainPresenter cannot be private.
    instance.mainPresenter = mainPresenter;
  }
}
