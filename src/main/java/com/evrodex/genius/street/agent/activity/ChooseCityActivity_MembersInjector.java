/*
 * Supplies ChooseCityActivity with a ChooseCityPresenter taken from a Dagger provider. The
 * constructor, or create, stores the provider, and each injectMembers call asks it for a presenter
 * and passes it to the static setter.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.ChooseCityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field on ChooseCityActivity; the screen gets its presenter only through this injector.
 */
public final class ChooseCityActivity_MembersInjector implements MembersInjector<ChooseCityActivity> {
  private final Provider<ChooseCityPresenter> mainFragmentPresenterProvider;

  public ChooseCityActivity_MembersInjector(Provider<ChooseCityPresenter> mainFragmentPresenterProvider) {
    this.mainFragmentPresenterProvider = mainFragmentPresenterProvider;
  }

  public static MembersInjector<ChooseCityActivity> create(Provider<ChooseCityPresenter> mainFragmentPresenterProvider) {
    return new ChooseCityActivity_MembersInjector(mainFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseCityActivity instance) {
    // get() is called again on every injection, so whether two screens share a presenter depends
    // on how the provider is scoped.
    injectMainFragmentPresenter(instance, mainFragmentPresenterProvider.get());
  }

  public static void injectMainFragmentPresenter(ChooseCityActivity instance, ChooseCityPresenter mainFragmentPresenter) {
    // The field is set directly, so mainFragmentPresenter cannot be private.
    instance.mainFragmentPresenter = mainFragmentPresenter;
  }
}
