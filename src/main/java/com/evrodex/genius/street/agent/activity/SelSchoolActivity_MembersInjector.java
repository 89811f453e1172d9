/*
 * Puts a SelSchoolPresenter into SelSchoolActivity's public presenter field. injectMembers asks
 * the provider for a value on each call and hands it to the static injectSelSchoolPresenter. That
 * method does only the plain assignment and can be called directly with any presenter.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.SelSchoolPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelSchoolActivity_MembersInjector implements MembersInjector<SelSchoolActivity> {
  private final Provider<SelSchoolPresenter> selSchoolPresenterProvider;

  public SelSchoolActivity_MembersInjector(Provider<SelSchoolPresenter> selSchoolPresenterProvider) {
    this.selSchoolPresenterProvider = selSchoolPresenterProvider;
  }

  public static MembersInjector<SelSchoolActivity> create(
      Provider<SelSchoolPresenter> selSchoolPresenterProvider) {
    return new SelSchoolActivity_MembersInjector(selSchoolPresenterProvider);
  }

  @Override
  public void injectMembers(SelSchoolActivity instance) {
    injectSelSchoolPresenter(instance, selSchoolPresenterProvider.get());
  }

  public static void injectSelSchoolPresenter(SelSchoolActivity instance,
      SelSchoolPresenter selSchoolPresenter) {
    instance.selSchoolPresenter = selSchoolPresenter;
  }
}
