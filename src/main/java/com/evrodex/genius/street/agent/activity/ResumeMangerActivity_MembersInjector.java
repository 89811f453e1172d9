/*
 * Dagger member injector that puts a presenter from its provider into ResumeMangerActivity's
 * presenter field; it runs when onCreate calls inject on the activity component.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.ResumeMangerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeMangerActivity_MembersInjector implements MembersInjector<ResumeMangerActivity> {
  private final Provider<ResumeMangerPresenter> resumeMangerPresenterProvider;

  public ResumeMangerActivity_MembersInjector(
      Provider<ResumeMangerPresenter> resumeMangerPresenterProvider) {
    this.resumeMangerPresenterProvider = resumeMangerPresenterProvider;
  }

  public static MembersInjector<ResumeMangerActivity> create(
      Provider<ResumeMangerPresenter> resumeMangerPresenterProvider) {
    return new ResumeMangerActivity_MembersInjector(resumeMangerPresenterProvider);
  }

  @Override
  public void injectMembers(ResumeMangerActivity instance) {
    // The provider is asked for an instance on every injection; whether that instance is new
    // depends on the provider's scope.
    injectResumeMangerPresenter(instance, resumeMangerPresenterProvider.get());
  }

  public static void injectResumeMangerPresenter(ResumeMangerActivity instance,
      ResumeMangerPresenter resumeMangerPresenter) {
    // Writes the field directly, which is why resumeMangerPresenter is not private in the
    // activity.
    instance.resumeMangerPresenter = resumeMangerPresenter;
  }
}
