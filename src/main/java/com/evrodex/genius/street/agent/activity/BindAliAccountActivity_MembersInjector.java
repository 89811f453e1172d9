/*
 * Lets the DI component set BindAliAccountActivity's presenter. create wraps the provider, and
 * each injectMembers call takes one presenter from it and stores it in takeCahePresenter. The
 * static injectTakeCahePresenter can also be called on its own with a presenter already in hand.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.BindAliAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field on BindAliAccountActivity; the screen gets its presenter only through this injector.
 */
public final class BindAliAccountActivity_MembersInjector implements MembersInjector<BindAliAccountActivity> {
  private final Provider<BindAliAccountPresenter> takeCahePresenterProvider;

  public BindAliAccountActivity_MembersInjector(Provider<BindAliAccountPresenter> takeCahePresenterProvider) {
    this.takeCahePresenterProvider = takeCahePresenterProvider;
  }

  public static MembersInjector<BindAliAccountActivity> create(Provider<BindAliAccountPresenter> takeCahePresenterProvider) {
    return new BindAliAccountActivity_MembersInjector(takeCahePresenterProvider);
  }

  @Override
  public void injectMembers(BindAliAccountActivity instance) {
    // get() is called once per injection, so the provider's binding decides whether the presenter
    // is new or shared.
    injectTakeCahePresenter(instance, takeCahePresenterProvider.get());
  }

  public static void injectTakeCahePresenter(BindAliAccountActivity instance, BindAliAccountPresenter takeCahePresenter) {
    // The field is set directly, so takeCahePresenter cannot be private.
    instance.takeCahePresenter = takeCahePresenter;
  }
}
