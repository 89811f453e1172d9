/*
 * Supplies UpYyzzActivity with its UpYyzzPresenter: each injectMembers call takes an instance from
 * the provider and assigns it to the activity.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.UpYyzzPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpYyzzActivity_MembersInjector implements MembersInjector<UpYyzzActivity> {
  private final Provider<UpYyzzPresenter> upYyzzPresenterProvider;

  public UpYyzzActivity_MembersInjector(Provider<UpYyzzPresenter> upYyzzPresenterProvider) {
    this.upYyzzPresenterProvider = upYyzzPresenterProvider;
  }

  public static MembersInjector<UpYyzzActivity> create(
      Provider<UpYyzzPresenter> upYyzzPresenterProvider) {
    return new UpYyzzActivity_MembersInjector(upYyzzPresenterProvider);
  }

  @Override
  public void injectMembers(UpYyzzActivity instance) {
    injectUpYyzzPresenter(instance, upYyzzPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which the shared package allows.
   */
  public static void injectUpYyzzPresenter(UpYyzzActivity instance,
      UpYyzzPresenter upYyzzPresenter) {
    instance.upYyzzPresenter = upYyzzPresenter;
  }
}
