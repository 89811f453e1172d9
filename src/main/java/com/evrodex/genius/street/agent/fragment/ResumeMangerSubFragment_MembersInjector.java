/*
 * Hands a ResumeMangerSubFragment its ResumeMangerPresenter. create or the constructor wraps a
 * Provider, and injectMembers fetches one presenter from it and assigns it directly to the
 * fragment's resumeMangerPresenter field, so the fragment must not be using that field before
 * injection.
 */
package com.evrodex.genius.street.agent.fragment;

import com.evrodex.genius.street.agent.xyp_presenter.ResumeMangerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeMangerSubFragment_MembersInjector implements MembersInjector<ResumeMangerSubFragment> {
  private final Provider<ResumeMangerPresenter> resumeMangerPresenterProvider;

  public ResumeMangerSubFragment_MembersInjector(
      Provider<ResumeMangerPresenter> resumeMangerPresenterProvider) {
    this.resumeMangerPresenterProvider = resumeMangerPresenterProvider;
  }

  public static MembersInjector<ResumeMangerSubFragment> create(
      Provider<ResumeMangerPresenter> resumeMangerPresenterProvider) {
    return new ResumeMangerSubFragment_MembersInjector(resumeMangerPresenterProvider);
  }

  @Override
  public void injectMembers(ResumeMangerSubFragment instance) {
    // A fresh get per injection; whether fragments share one presenter is decided by the
    // Provider's scope.
    injectResumeMangerPresenter(instance, resumeMangerPresenterProvider.get());
  }

  public static void injectResumeMangerPresenter(ResumeMangerSubFragment instance,
      ResumeMangerPresenter resumeMangerPresenter) {
    // The static form lets a presenter already in hand be assigned without any Provider.
    instance.resumeMangerPresenter = resumeMangerPresenter;
  }
}
