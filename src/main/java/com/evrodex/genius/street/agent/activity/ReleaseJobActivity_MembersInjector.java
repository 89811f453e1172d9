/*
 * Dagger members injector for ReleaseJobActivity: each injectMembers call takes a presenter from
 * the provider and assigns it to the activity's releaseJobPresenter field.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.ReleaseJobPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReleaseJobActivity_MembersInjector implements MembersInjector<ReleaseJobActivity> {
  private final Provider<ReleaseJobPresenter> releaseJobPresenterProvider;

  public ReleaseJobActivity_MembersInjector(
      Provider<ReleaseJobPresenter> releaseJobPresenterProvider) {
    this.releaseJobPresenterProvider = releaseJobPresenterProvider;
  }

  public static MembersInjector<ReleaseJobActivity> create(
      Provider<ReleaseJobPresenter> releaseJobPresenterProvider) {
    return new ReleaseJobActivity_MembersInjector(releaseJobPresenterProvider);
  }

  @Override
  public void injectMembers(ReleaseJobActivity instance) {
    // get() is called once per injection; whether instances are shared depends on the provider's
    // binding.
    injectReleaseJobPresenter(instance, releaseJobPresenterProvider.get());
  }

  public static void injectReleaseJobPresenter(ReleaseJobActivity instance,
      ReleaseJobPresenter releaseJobPresenter) {
    // Writes the field directly, so releaseJobPresenter must not be private.
    instance.releaseJobPresenter = releaseJobPresenter;
  }
}
