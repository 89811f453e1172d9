/*
 * Dagger member injector that puts a ResumeMessagePresenter from its provider into
 * ResumeMessageListActivity's cvMessagePresenter field; it runs when onCreate calls inject on the
 * activity component.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.ResumeMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeMessageListActivity_MembersInjector implements MembersInjector<ResumeMessageListActivity> {
  private final Provider<ResumeMessagePresenter> cvMessagePresenterProvider;

  public ResumeMessageListActivity_MembersInjector(
      Provider<ResumeMessagePresenter> cvMessagePresenterProvider) {
    this.cvMessagePresenterProvider = cvMessagePresenterProvider;
  }

  public static MembersInjector<ResumeMessageListActivity> create(
      Provider<ResumeMessagePresenter> cvMessagePresenterProvider) {
    return new ResumeMessageListActivity_MembersInjector(cvMessagePresenterProvider);
  }

  @Override
  public void injectMembers(ResumeMessageListActivity instance) {
    // The provider is asked for an instance on every injection; whether that instance is new
    // depends on the provider's scope.
    injectCvMessagePresenter(instance, cvMessagePresenterProvider.get());
  }

  public static void injectCvMessagePresenter(ResumeMessageListActivity instance,
      ResumeMessagePresenter cvMessagePresenter) {
    // Writes the field directly, which is why cvMessagePresenter is not private in the activity.
    instance.cvMessagePresenter = cvMessagePresenter;
  }
}
