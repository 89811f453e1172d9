/*
 * Supplies ReleaseJobStep3Activity with its ReleaseJobPresenter. injectMembers takes one presenter
 * from the provider and hands it to the static setter. The setter writes it into the screen's
 * field, and it can also be called directly with any presenter.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.act;

import com.evrodex.genius.street.agent.xyp_presenter.ReleaseJobPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field on ReleaseJobStep3Activity; the screen gets its presenter only through this injector.
 */
public final class ReleaseJobStep3Activity_MembersInjector implements MembersInjector<ReleaseJobStep3Activity> {
  /**
   * Queried once per injectMembers call. Whether each call gets a fresh or a shared presenter
   * depends on how the provider is bound.
   */
  private final Provider<ReleaseJobPresenter> releaseJobPresenterProvider;

  public ReleaseJobStep3Activity_MembersInjector(Provider<ReleaseJobPresenter> releaseJobPresenterProvider) {
    this.releaseJobPresenterProvider = releaseJobPresenterProvider;
  }

  public static MembersInjector<ReleaseJobStep3Activity> create(Provider<ReleaseJobPresenter> releaseJobPresenterProvider) {
    return new ReleaseJobStep3Activity_MembersInjector(releaseJobPresenterProvider);
  }

  @Override
  public void injectMembers(ReleaseJobStep3Activity instance) {
    // Must run before the activity uses releaseJobPresenter; until then the field is null.
    injectReleaseJobPresenter(instance, releaseJobPresenterProvider.get());
  }

  public static void injectReleaseJobPresenter(ReleaseJobStep3Activity instance, ReleaseJobPresenter releaseJobPresenter) {
    // The field is set directly, so releaseJobPresenter cannot be private.
    instance.releaseJobPresenter = releaseJobPresenter;
  }
}
