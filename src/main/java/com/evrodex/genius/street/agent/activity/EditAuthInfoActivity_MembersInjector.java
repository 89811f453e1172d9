/*
 * Supplies an EditAuthInfoActivity with its AuthCompanyNewPresenter. create wraps a provider, and
 * injectMembers takes one presenter from it and writes it into the activity's authCompanyPresenter
 * field.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.AuthCompanyNewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAuthInfoActivity_MembersInjector implements MembersInjector<EditAuthInfoActivity> {
  private final Provider<AuthCompanyNewPresenter> authCompanyPresenterProvider;

  public EditAuthInfoActivity_MembersInjector(
      Provider<AuthCompanyNewPresenter> authCompanyPresenterProvider) {
    this.authCompanyPresenterProvider = authCompanyPresenterProvider;
  }

  public static MembersInjector<EditAuthInfoActivity> create(
      Provider<AuthCompanyNewPresenter> authCompanyPresenterProvider) {
    return new EditAuthInfoActivity_MembersInjector(authCompanyPresenterProvider);
  }

  @Override
  public void injectMembers(EditAuthInfoActivity instance) {
    // Asks the provider on every injection, so whether activities share one presenter depends on
    // the provider's scope.
    injectAuthCompanyPresenter(instance, authCompanyPresenterProvider.get());
  }

  public static void injectAuthCompanyPresenter(EditAuthInfoActivity instance,
      AuthCompanyNewPresenter authCompanyPresenter) {
    // Assigns the field directly, so it must stay non-private and visible within this package.
    instance.authCompanyPresenter = authCompanyPresenter;
  }
}
