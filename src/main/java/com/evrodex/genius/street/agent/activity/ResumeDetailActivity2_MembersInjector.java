/*
 * Sets ResumeDetailActivity2's detailPresenter field from a Provider of ResumeDetailPresenter.
 * create wraps the provider in a new injector. injectMembers fetches a presenter from the provider
 * and hands it to the static injectDetailPresenter, which assigns the field directly, so that
 * field cannot be private.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.ResumeDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeDetailActivity2_MembersInjector implements MembersInjector<ResumeDetailActivity2> {
  private final Provider<ResumeDetailPresenter> detailPresenterProvider;

  public ResumeDetailActivity2_MembersInjector(
      Provider<ResumeDetailPresenter> detailPresenterProvider) {
    this.detailPresenterProvider = detailPresenterProvider;
  }

  public static MembersInjector<ResumeDetailActivity2> create(
      Provider<ResumeDetailPresenter> detailPresenterProvider) {
    return new ResumeDetailActivity2_MembersInjector(detailPresenterProvider);
  }

  @Override
  public void injectMembers(ResumeDetailActivity2 instance) {
    injectDetailPresenter(instance, detailPresenterProvider.get());
  }

  public static void injectDetailPresenter(ResumeDetailActivity2 instance,
      ResumeDetailPresenter detailPresenter) {
    instance.detailPresenter = detailPresenter;
  }
}
