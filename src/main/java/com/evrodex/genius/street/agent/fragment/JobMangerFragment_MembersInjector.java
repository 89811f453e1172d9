/*
 * Puts a JobMangerPresenter into the jobMangerPresenter field of a JobMangerFragment.
 * injectMembers takes one value from the stored Provider and hands it to the static setter, which
 * assigns the field directly.
 */
package com.evrodex.genius.street.agent.fragment;

import com.evrodex.genius.street.agent.xyp_presenter.JobMangerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobMangerFragment_MembersInjector implements MembersInjector<JobMangerFragment> {
  private final Provider<JobMangerPresenter> jobMangerPresenterProvider;

  public JobMangerFragment_MembersInjector(
      Provider<JobMangerPresenter> jobMangerPresenterProvider) {
    this.jobMangerPresenterProvider = jobMangerPresenterProvider;
  }

  public static MembersInjector<JobMangerFragment> create(
      Provider<JobMangerPresenter> jobMangerPresenterProvider) {
    return new JobMangerFragment_MembersInjector(jobMangerPresenterProvider);
  }

  @Override
  public void injectMembers(JobMangerFragment instance) {
    // A new get() is made on each injection. Sharing between fragments is up to the provider.
    injectJobMangerPresenter(instance, jobMangerPresenterProvider.get());
  }

  public static void injectJobMangerPresenter(JobMangerFragment instance,
      JobMangerPresenter jobMangerPresenter) {
    // This direct write requires the field to be visible within the package.
    instance.jobMangerPresenter = jobMangerPresenter;
  }
}
