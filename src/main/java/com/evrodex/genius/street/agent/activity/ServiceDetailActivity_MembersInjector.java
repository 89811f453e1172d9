/*
 * Each time injectMembers runs, writes a presenter from the provider into ServiceDetailActivity's
 * package-visible detailPresenter field.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.ResumeDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field on ServiceDetailActivity; the screen gets its presenter only through this injector.
 */
public final class ServiceDetailActivity_MembersInjector implements MembersInjector<ServiceDetailActivity> {
  /**
   * Asked once per injectMembers call.
   */
  private final Provider<ResumeDetailPresenter> detailPresenterProvider;

  public ServiceDetailActivity_MembersInjector(Provider<ResumeDetailPresenter> detailPresenterProvider) {
    this.detailPresenterProvider = detailPresenterProvider;
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static MembersInjector<ServiceDetailActivity> create(Provider<ResumeDetailPresenter> detailPresenterProvider) {
    return new ServiceDetailActivity_MembersInjector(detailPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceDetailActivity instance) {
    // The provider's value is passed on as is; nothing here checks it for null.
    injectDetailPresenter(instance, detailPresenterProvider.get());
  }

  public static void injectDetailPresenter(ServiceDetailActivity instance, ResumeDetailPresenter detailPresenter) {
    // The field is set directly, so detailPresenter cannot be private.
    instance.detailPresenter = detailPresenter;
  }
}
