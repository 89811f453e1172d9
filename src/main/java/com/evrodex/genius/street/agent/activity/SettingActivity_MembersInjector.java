/*
 * Sets SettingActivity's exitPresenter field from a Provider. Each injectMembers call asks the
 * provider once through get(). The static injectExitPresenter writes the field directly, which is
 * why that field is public and not private.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.ExitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<ExitPresenter> exitPresenterProvider;

  public SettingActivity_MembersInjector(Provider<ExitPresenter> exitPresenterProvider) {
    this.exitPresenterProvider = exitPresenterProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<ExitPresenter> exitPresenterProvider) {
    return new SettingActivity_MembersInjector(exitPresenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    injectExitPresenter(instance, exitPresenterProvider.get());
  }

  public static void injectExitPresenter(SettingActivity instance, ExitPresenter exitPresenter) {
    instance.exitPresenter = exitPresenter;
  }
}
