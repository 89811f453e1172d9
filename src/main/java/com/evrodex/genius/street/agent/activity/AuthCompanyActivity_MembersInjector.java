/*
 * Fills AuthCompanyActivity's authCompanyPresenter field from a Provider. Each injectMembers call
 * asks the provider for a presenter and writes it straight into the activity's field.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.AuthCompanyNewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthCompanyActivity_MembersInjector implements MembersInjector<AuthCompanyActivity> {
  private final Provider<AuthCompanyNewPresenter> authCompanyPresenterProvider;

  public AuthCompanyActivity_MembersInjector(
      Provider<AuthCompanyNewPresenter> authCompanyPresenterProvider) {
    this.authCompanyPresenterProvider = authCompanyPresenterProvider;
  }

  public static MembersInjector<AuthCompanyActivity> create(
      Provider<AuthCompanyNewPresenter> authCompanyPresenterProvider) {
    return new AuthCompanyActivity_MembersInjector(authCompanyPresenterProvider);
  }

  @Override
  public void injectMembers(AuthCompanyActivity instance) {
    // get() is called on every injection, so whether two activities share one presenter depends on
    // how the provider is scoped.
    injectAuthCompanyPresenter(instance, authCompanyPresenterProvider.get());
  }

  /**
   * Because this method is static, a caller can set the field without building an injector; it
   * assigns the field directly, so the field must be visible from this package.
   */
  public static void injectAuthCompanyPresenter(AuthCompanyActivity instance,
      AuthCompanyNewPresenter authCompanyPresenter) {
    instance.authCompanyPresenter = authCompanyPresenter;
  }
}
