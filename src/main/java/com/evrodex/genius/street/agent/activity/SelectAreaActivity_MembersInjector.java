/*
 * Gives SelectAreaActivity its SubCityPresenter. injectMembers fetches one from the stored
 * Provider and writes it to the activity field through the static helper, which can also be called
 * directly.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.SubCityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field on SelectAreaActivity; the screen gets its presenter only through this injector.
 */
public final class SelectAreaActivity_MembersInjector implements MembersInjector<SelectAreaActivity> {
  /**
   * Consulted on every injection, so the provider's scope decides which presenter each activity
   * receives.
   */
  private final Provider<SubCityPresenter> subCityPresenterProvider;

  public SelectAreaActivity_MembersInjector(Provider<SubCityPresenter> subCityPresenterProvider) {
    this.subCityPresenterProvider = subCityPresenterProvider;
  }

  /**
   * Static factory matching the constructor.
   */
  public static MembersInjector<SelectAreaActivity> create(Provider<SubCityPresenter> subCityPresenterProvider) {
    return new SelectAreaActivity_MembersInjector(subCityPresenterProvider);
  }

  @Override
  public void injectMembers(SelectAreaActivity instance) {
    injectSubCityPresenter(instance, subCityPresenterProvider.get());
  }

  public static void injectSubCityPresenter(SelectAreaActivity instance, SubCityPresenter subCityPresenter) {
    // The field is set directly, so subCityPresenter cannot be private.
    instance.subCityPresenter = subCityPresenter;
  }
}
