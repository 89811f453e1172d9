/*
 * Fills ReleaseJobStep2Activity's presenter field for Dagger. create wraps a Provider, and
 * injectMembers asks that Provider for a presenter and passes it to the static
 * injectReleaseJobPresenter, which can also be called on its own. The activity's inject call in
 * onCreate must run before attachView, or the field is still null.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.act;

import com.evrodex.genius.street.agent.xyp_presenter.ReleaseJobPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field on ReleaseJobStep2Activity; the screen gets its presenter only through this injector.
 */
public final class ReleaseJobStep2Activity_MembersInjector implements MembersInjector<ReleaseJobStep2Activity> {
  private final Provider<ReleaseJobPresenter> releaseJobPresenterProvider;

  public ReleaseJobStep2Activity_MembersInjector(Provider<ReleaseJobPresenter> releaseJobPresenterProvider) {
    this.releaseJobPresenterProvider = releaseJobPresenterProvider;
  }

  public static MembersInjector<ReleaseJobStep2Activity> create(Provider<ReleaseJobPresenter> releaseJobPresenterProvider) {
    return new ReleaseJobStep2Activity_MembersInjector(releaseJobPresenterProvider);
  }

  @Override
  public void injectMembers(ReleaseJobStep2Activity instance) {
    // A presenter is fetched on every call, so whether instances are shared depends on the
    // provider's scope, not on this class.
    injectReleaseJobPresenter(instance, releaseJobPresenterProvider.get());
  }

  public static void injectReleaseJobPresenter(ReleaseJobStep2Activity instance, ReleaseJobPresenter releaseJobPresenter) {
    // The field is set directly, so releaseJobPresenter cannot be private.
    instance.releaseJobPresenter = releaseJobPresenter;
  }
}
