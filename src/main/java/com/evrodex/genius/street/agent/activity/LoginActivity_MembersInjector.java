/*
 * Supplies LoginActivity with its LoginPresenter. A Dagger component builds this injector through
 * create, passing a presenter provider. injectMembers then takes one presenter from that provider
 * and writes it into the activity's field. The static injectLoginPresenter does the same write for
 * a presenter obtained some other way.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field on LoginActivity; the screen gets its presenter only through this injector.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Kept for the injector's lifetime and asked for a presenter on every injection.
   */
  private final Provider<LoginPresenter> loginPresenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> loginPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> loginPresenterProvider) {
    return new LoginActivity_MembersInjector(loginPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // get is called on each injection, so whether activities share a presenter depends on the
    // provider's scope.
    injectLoginPresenter(instance, loginPresenterProvider.get());
  }

  public static void injectLoginPresenter(LoginActivity instance, LoginPresenter loginPresenter) {
    // The field is set directly, so loginPresenter cannot be private.
    instance.loginPresenter = loginPresenter;
  }
}
