/*
 * Gives DrawMoneyActivity its LgTakeCahePresenter from a Dagger provider. The provider is stored
 * once and read on every injectMembers call, and the result goes to the static setter that writes
 * the field.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.LgTakeCahePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field on DrawMoneyActivity; the screen gets its presenter only through this injector.
 */
public final class DrawMoneyActivity_MembersInjector implements MembersInjector<DrawMoneyActivity> {
  private final Provider<LgTakeCahePresenter> takeCahePresenterProvider;

  public DrawMoneyActivity_MembersInjector(Provider<LgTakeCahePresenter> takeCahePresenterProvider) {
    this.takeCahePresenterProvider = takeCahePresenterProvider;
  }

  public static MembersInjector<DrawMoneyActivity> create(Provider<LgTakeCahePresenter> takeCahePresenterProvider) {
    return new DrawMoneyActivity_MembersInjector(takeCahePresenterProvider);
  }

  @Override
  public void injectMembers(DrawMoneyActivity instance) {
    // A fresh get() on each injection means the presenter's lifetime follows the provider's scope,
    // not this injector.
    injectTakeCahePresenter(instance, takeCahePresenterProvider.get());
  }

  public static void injectTakeCahePresenter(DrawMoneyActivity instance, LgTakeCahePresenter takeCahePresenter) {
    // The field is set directly, so takeCahePresenter cannot be private.
    instance.takeCahePresenter = takeCahePresenter;
  }
}
