/*
 * Dagger member injector for ReleaseJobStep1Activity: injectMembers takes a presenter from the
 * Provider given at creation and stores it in the activity's releaseJobPresenter field through the
 * static helper. The helper writes the field directly, so that field has to stay non-private.
 * Injection must run before onCreate attaches the view to the presenter.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.act;

import com.evrodex.genius.street.agent.xyp_presenter.ReleaseJobPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReleaseJobStep1Activity_MembersInjector implements MembersInjector<ReleaseJobStep1Activity> {
  private final Provider<ReleaseJobPresenter> releaseJobPresenterProvider;

  public ReleaseJobStep1Activity_MembersInjector(
      Provider<ReleaseJobPresenter> releaseJobPresenterProvider) {
    this.releaseJobPresenterProvider = releaseJobPresenterProvider;
  }

  public static MembersInjector<ReleaseJobStep1Activity> create(
      Provider<ReleaseJobPresenter> releaseJobPresenterProvider) {
    return new ReleaseJobStep1Activity_MembersInjector(releaseJobPresenterProvider);
  }

  @Override
  public void injectMembers(ReleaseJobStep1Activity instance) {
    injectReleaseJobPresenter(instance, releaseJobPresenterProvider.get());
  }

  public static void injectReleaseJobPresenter(ReleaseJobStep1Activity instance,
      ReleaseJobPresenter releaseJobPresenter) {
    instance.releaseJobPresenter = releaseJobPresenter;
  }
}
