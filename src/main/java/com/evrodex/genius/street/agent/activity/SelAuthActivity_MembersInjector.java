/*
 * Dagger injector that assigns an AuthUrlPresenter from its provider to SelAuthActivity's field
 * when the activity calls inject.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.AuthUrlPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field on SelAuthActivity; the screen gets its presenter only through this injector.
 */
public final class SelAuthActivity_MembersInjector implements MembersInjector<SelAuthActivity> {
  private final Provider<AuthUrlPresenter> authUrlPresenterProvider;

  public SelAuthActivity_MembersInjector(Provider<AuthUrlPresenter> authUrlPresenterProvider) {
    this.authUrlPresenterProvider = authUrlPresenterProvider;
  }

  /**
   * Static factory used in place of the constructor; both only keep the provider.
   */
  public static MembersInjector<SelAuthActivity> create(Provider<AuthUrlPresenter> authUrlPresenterProvider) {
    return new SelAuthActivity_MembersInjector(authUrlPresenterProvider);
  }

  @Override
  public void injectMembers(SelAuthActivity instance) {
    // The provider is asked once for each injected activity, so whether two activities share a
    // presenter depends on how the provider was bound.
    injectAuthUrlPresenter(instance, authUrlPresenterProvider.get());
  }

  public static void injectAuthUrlPresenter(SelAuthActivity instance, AuthUrlPresenter authUrlPresenter) {
    // The field is set directly, so authUrlPresenter cannot be private.
    instance.authUrlPresenter = authUrlPresenter;
  }
}
