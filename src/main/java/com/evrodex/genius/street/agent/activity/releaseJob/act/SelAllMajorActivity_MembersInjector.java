/*
 * Hands SelAllMajorActivity its SelAllMajorPresenter. injectMembers takes one from the provider
 * and passes it to the static setter, which writes the activity's package-visible field.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.act;

import com.evrodex.genius.street.agent.activity.releaseJob.presenter.SelAllMajorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field on SelAllMajorActivity; the screen gets its presenter only through this injector.
 */
public final class SelAllMajorActivity_MembersInjector implements MembersInjector<SelAllMajorActivity> {
  /**
   * Queried on each injectMembers call, so each injection gets whatever instance the provider
   * yields at that moment.
   */
  private final Provider<SelAllMajorPresenter> allMajorPresenterProvider;

  public SelAllMajorActivity_MembersInjector(Provider<SelAllMajorPresenter> allMajorPresenterProvider) {
    this.allMajorPresenterProvider = allMajorPresenterProvider;
  }

  public static MembersInjector<SelAllMajorActivity> create(Provider<SelAllMajorPresenter> allMajorPresenterProvider) {
    return new SelAllMajorActivity_MembersInjector(allMajorPresenterProvider);
  }

  @Override
  public void injectMembers(SelAllMajorActivity instance) {
    // Runs through the activity component's inject call in onCreate, which happens before
    // attachView uses the field.
    injectAllMajorPresenter(instance, allMajorPresenterProvider.get());
  }

  public static void injectAllMajorPresenter(SelAllMajorActivity instance, SelAllMajorPresenter allMajorPresenter) {
    // The field is set directly, so allMajorPresenter cannot be private.
    instance.allMajorPresenter = allMajorPresenter;
  }
}
