/*
 * Injects an AuthCompanyPresenter into a CompanyAuthActivity through Dagger's MembersInjector
 * contract. The Provider given at construction is asked for a presenter on each injectMembers
 * call. The static helper then writes that presenter straight into the activity's field, so the
 * field must be reachable from this package.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.AuthCompanyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyAuthActivity_MembersInjector implements MembersInjector<CompanyAuthActivity> {
  private final Provider<AuthCompanyPresenter> authCompanyPresenterProvider;

  public CompanyAuthActivity_MembersInjector(
      Provider<AuthCompanyPresenter> authCompanyPresenterProvider) {
    this.authCompanyPresenterProvider = authCompanyPresenterProvider;
  }

  public static MembersInjector<CompanyAuthActivity> create(
      Provider<AuthCompanyPresenter> authCompanyPresenterProvider) {
    return new CompanyAuthActivity_MembersInjector(authCompanyPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyAuthActivity instance) {
    // Calls get() once per injection. Whether repeated injections share one presenter is up to the
    // provider, not this class.
    injectAuthCompanyPresenter(instance, authCompanyPresenterProvider.get());
  }

  /**
   * Static, so a presenter already in hand can be set without building an injector. It overwrites
   * any presenter the field already holds.
   */
  public static void injectAuthCompanyPresenter(CompanyAuthActivity instance,
      AuthCompanyPresenter authCompanyPresenter) {
    instance.authCompanyPresenter = authCompanyPresenter;
  }
}
