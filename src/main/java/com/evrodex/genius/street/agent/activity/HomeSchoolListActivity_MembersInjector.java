/*
 * Assigns a SchoolListPresenter from a Provider into HomeSchoolListActivity's schoolListPresenter
 * field, implementing Dagger's MembersInjector. create and the constructor both just keep the
 * provider. injectMembers asks the provider for a value once per call and hands it to
 * injectSchoolListPresenter, which writes the field directly. That direct write is why the field
 * cannot be private.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.SchoolListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeSchoolListActivity_MembersInjector implements MembersInjector<HomeSchoolListActivity> {
  private final Provider<SchoolListPresenter> schoolListPresenterProvider;

  public HomeSchoolListActivity_MembersInjector(Provider<SchoolListPresenter> schoolListPresenterProvider) {
    this.schoolListPresenterProvider = schoolListPresenterProvider;
  }

  public static MembersInjector<HomeSchoolListActivity> create(
      Provider<SchoolListPresenter> schoolListPresenterProvider) {
    return new HomeSchoolListActivity_MembersInjector(schoolListPresenterProvider);
  }

  @Override
  public void injectMembers(HomeSchoolListActivity instance) {
    injectSchoolListPresenter(instance, schoolListPresenterProvider.get());
  }

  public static void injectSchoolListPresenter(HomeSchoolListActivity instance,
      SchoolListPresenter schoolListPresenter) {
    instance.schoolListPresenter = schoolListPresenter;
  }
}
