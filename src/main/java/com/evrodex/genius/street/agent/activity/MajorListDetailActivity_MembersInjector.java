/*
 * Sets the presenter field of a MajorListDetailActivity from a Provider. injectMembers takes one
 * instance from the provider on each call and hands it to the static setter, which writes the
 * package-visible field directly. create only wraps the provider in a new injector.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.MajorListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MajorListDetailActivity_MembersInjector implements MembersInjector<MajorListDetailActivity> {
  private final Provider<MajorListPresenter> majorListPresenterProvider;

  public MajorListDetailActivity_MembersInjector(
      Provider<MajorListPresenter> majorListPresenterProvider) {
    this.majorListPresenterProvider = majorListPresenterProvider;
  }

  public static MembersInjector<MajorListDetailActivity> create(
      Provider<MajorListPresenter> majorListPresenterProvider) {
    return new MajorListDetailActivity_MembersInjector(majorListPresenterProvider);
  }

  @Override
  public void injectMembers(MajorListDetailActivity instance) {
    // Calls get() on every injection, so whether activities share a presenter depends on how the
    // provider is bound.
    injectMajorListPresenter(instance, majorListPresenterProvider.get());
  }

  public static void injectMajorListPresenter(MajorListDetailActivity instance,
      MajorListPresenter majorListPresenter) {
    instance.majorListPresenter = majorListPresenter;
  }
}
