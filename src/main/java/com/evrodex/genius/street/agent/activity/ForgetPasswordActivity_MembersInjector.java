/*
 * Injects a ForgetPasswordPresenter into ForgetPasswordActivity. The Dagger provider is fixed at
 * construction, and injectMembers pulls one presenter from it and passes it to the static setter,
 * which a component may also call directly.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.ForgetPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field on ForgetPasswordActivity; the screen gets its presenter only through this injector.
 */
public final class ForgetPasswordActivity_MembersInjector implements MembersInjector<ForgetPasswordActivity> {
  private final Provider<ForgetPasswordPresenter> forgetPasswordPresenterProvider;

  public ForgetPasswordActivity_MembersInjector(Provider<ForgetPasswordPresenter> forgetPasswordPresenterProvider) {
    this.forgetPasswordPresenterProvider = forgetPasswordPresenterProvider;
  }

  public static MembersInjector<ForgetPasswordActivity> create(Provider<ForgetPasswordPresenter> forgetPasswordPresenterProvider) {
    return new ForgetPasswordActivity_MembersInjector(forgetPasswordPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordActivity instance) {
    // Nothing here checks for null. Whatever the provider returns is written to the field.
    injectForgetPasswordPresenter(instance, forgetPasswordPresenterProvider.get());
  }

  /**
   * The field is written directly with no setter, so the activity has a presenter only after this
   * call has run.
   */
  public static void injectForgetPasswordPresenter(ForgetPasswordActivity instance, ForgetPasswordPresenter forgetPasswordPresenter) {
    // The field is set directly, so forgetPasswordPresenter cannot be private.
    instance.forgetPasswordPresenter = forgetPasswordPresenter;
  }
}
