/*
 * Supplies a ResumeDetailActivity with its presenter through Dagger. injectMembers takes a
 * presenter from the provider given at creation and assigns it to the activity's detailPresenter
 * field.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.ResumeDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeDetailActivity_MembersInjector implements MembersInjector<ResumeDetailActivity> {
  private final Provider<ResumeDetailPresenter> detailPresenterProvider;

  public ResumeDetailActivity_MembersInjector(
      Provider<ResumeDetailPresenter> detailPresenterProvider) {
    this.detailPresenterProvider = detailPresenterProvider;
  }

  public static MembersInjector<ResumeDetailActivity> create(
      Provider<ResumeDetailPresenter> detailPresenterProvider) {
    return new ResumeDetailActivity_MembersInjector(detailPresenterProvider);
  }

  @Override
  public void injectMembers(ResumeDetailActivity instance) {
    // The provider is asked on every call, so whether two activities share one presenter depends
    // on how that provider is scoped.
    injectDetailPresenter(instance, detailPresenterProvider.get());
  }

  public static void injectDetailPresenter(
      ResumeDetailActivity instance, ResumeDetailPresenter detailPresenter) {
    instance.detailPresenter = detailPresenter;
  }
}
