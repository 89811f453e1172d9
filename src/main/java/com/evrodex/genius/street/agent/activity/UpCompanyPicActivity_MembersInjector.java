/*
 * Supplies UpCompanyPicActivity with its UpYyzzPresenter: injectMembers asks the provider for an
 * instance and writes it straight into the activity's field.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.UpYyzzPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpCompanyPicActivity_MembersInjector implements MembersInjector<UpCompanyPicActivity> {
  private final Provider<UpYyzzPresenter> upYyzzPresenterProvider;

  public UpCompanyPicActivity_MembersInjector(Provider<UpYyzzPresenter> upYyzzPresenterProvider) {
    this.upYyzzPresenterProvider = upYyzzPresenterProvider;
  }

  public static MembersInjector<UpCompanyPicActivity> create(
      Provider<UpYyzzPresenter> upYyzzPresenterProvider) {
    return new UpCompanyPicActivity_MembersInjector(upYyzzPresenterProvider);
  }

  @Override
  public void injectMembers(UpCompanyPicActivity instance) {
    injectUpYyzzPresenter(instance, upYyzzPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which works because upYyzzPresenter is package-private and this
   * class is in the same package.
   */
  public static void injectUpYyzzPresenter(UpCompanyPicActivity instance,
      UpYyzzPresenter upYyzzPresenter) {
    instance.upYyzzPresenter = upYyzzPresenter;
  }
}
