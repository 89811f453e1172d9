/*
 * Writes JobListActivity's homeListPresenter field from a provider. injectMembers asks the
 * provider for a value on every call, and the static injectHomeListPresenter assigns the field
 * directly, so that field cannot be private.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.JobListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobListActivity_MembersInjector implements MembersInjector<JobListActivity> {
  private final Provider<JobListPresenter> homeListPresenterProvider;

  public JobListActivity_MembersInjector(Provider<JobListPresenter> homeListPresenterProvider) {
    this.homeListPresenterProvider = homeListPresenterProvider;
  }

  public static MembersInjector<JobListActivity> create(
      Provider<JobListPresenter> homeListPresenterProvider) {
    return new JobListActivity_MembersInjector(homeListPresenterProvider);
  }

  @Override
  public void injectMembers(JobListActivity instance) {
    // Whether each call yields a new presenter depends on the provider, not on this class.
    injectHomeListPresenter(instance, homeListPresenterProvider.get());
  }

  public static void injectHomeListPresenter(JobListActivity instance,
      JobListPresenter homeListPresenter) {
    instance.homeListPresenter = homeListPresenter;
  }
}
