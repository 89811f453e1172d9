/*
 * Holds a presenter provider; on each injectMembers call it asks the provider for a value and
 * assigns it to the activity's package-visible field, with no null check.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.SelectIndustryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field on SelectIndustryActivity; the screen gets its presenter only through this injector.
 */
public final class SelectIndustryActivity_MembersInjector implements MembersInjector<SelectIndustryActivity> {
  /**
   * Consulted once per injectMembers call, so each injected activity gets whatever the provider
   * returns at that moment.
   */
  private final Provider<SelectIndustryPresenter> selectIndustryPresenterProvider;

  public SelectIndustryActivity_MembersInjector(Provider<SelectIndustryPresenter> selectIndustryPresenterProvider) {
    this.selectIndustryPresenterProvider = selectIndustryPresenterProvider;
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static MembersInjector<SelectIndustryActivity> create(Provider<SelectIndustryPresenter> selectIndustryPresenterProvider) {
    return new SelectIndustryActivity_MembersInjector(selectIndustryPresenterProvider);
  }

  @Override
  public void injectMembers(SelectIndustryActivity instance) {
    injectSelectIndustryPresenter(instance, selectIndustryPresenterProvider.get());
  }

  public static void injectSelectIndustryPresenter(SelectIndustryActivity instance, SelectIndustryPresenter selectIndustryPresenter) {
    // The field is set directly, so selectIndustryPresenter cannot be private.
    instance.selectIndustryPresenter = selectIndustryPresenter;
  }
}
