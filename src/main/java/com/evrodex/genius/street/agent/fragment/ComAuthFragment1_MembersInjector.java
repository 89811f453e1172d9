/*
 * Fills the authEditPresenter field of a ComAuthFragment1 through Dagger's MembersInjector
 * contract: the injector keeps one provider, and each injectMembers call takes a presenter from it
 * and assigns it directly to the fragment's field.
 */
package com.evrodex.genius.street.agent.fragment;

import com.evrodex.genius.street.agent.xyp_presenter.AuthEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComAuthFragment1_MembersInjector implements MembersInjector<ComAuthFragment1> {
  private final Provider<AuthEditPresenter> authEditPresenterProvider;

  public ComAuthFragment1_MembersInjector(Provider<AuthEditPresenter> authEditPresenterProvider) {
    this.authEditPresenterProvider = authEditPresenterProvider;
  }

  public static MembersInjector<ComAuthFragment1> create(
      Provider<AuthEditPresenter> authEditPresenterProvider) {
    return new ComAuthFragment1_MembersInjector(authEditPresenterProvider);
  }

  @Override
  public void injectMembers(ComAuthFragment1 instance) {
    // Calls get() once for each injection, so whether fragments share a presenter depends on how
    // the provider is scoped.
    injectAuthEditPresenter(instance, authEditPresenterProvider.get());
  }

  public static void injectAuthEditPresenter(
      ComAuthFragment1 instance, AuthEditPresenter authEditPresenter) {
    instance.authEditPresenter = authEditPresenter;
  }
}
