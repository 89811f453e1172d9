/*
 * Supplies ModifyPasswordActivity with its ModifyPasswordPresenter. A Dagger component obtains
 * this injector via create with a presenter provider. Each injectMembers call fetches one
 * presenter and writes it into the activity's package-visible field through the static
 * injectModifyPasswordPresenter. The activity calls its component's inject before it touches the
 * presenter, so the field is set by then.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.ModifyPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field on ModifyPasswordActivity; the screen gets its presenter only through this injector.
 */
public final class ModifyPasswordActivity_MembersInjector implements MembersInjector<ModifyPasswordActivity> {
  /**
   * Held for the injector's lifetime and asked for a presenter on each injection.
   */
  private final Provider<ModifyPasswordPresenter> modifyPasswordPresenterProvider;

  public ModifyPasswordActivity_MembersInjector(Provider<ModifyPasswordPresenter> modifyPasswordPresenterProvider) {
    this.modifyPasswordPresenterProvider = modifyPasswordPresenterProvider;
  }

  public static MembersInjector<ModifyPasswordActivity> create(Provider<ModifyPasswordPresenter> modifyPasswordPresenterProvider) {
    return new ModifyPasswordActivity_MembersInjector(modifyPasswordPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyPasswordActivity instance) {
    // The provider's scope decides whether repeated injections get the same presenter or a fresh
    // one.
    injectModifyPasswordPresenter(instance, modifyPasswordPresenterProvider.get());
  }

  public static void injectModifyPasswordPresenter(ModifyPasswordActivity instance, ModifyPasswordPresenter modifyPasswordPresenter) {
    // The field is set directly, so modifyPasswordPresenter cannot be private.
    instance.modifyPasswordPresenter = modifyPasswordPresenter;
  }
}
