/*
 * Puts an AuthCompanyEdit2Presenter into the edit2Presenter field of a ComAuthFragment2. The
 * presenter comes from the Provider given at construction. injectMembers fetches one value and
 * passes it to the static setter, which can also be called on its own.
 */
package com.evrodex.genius.street.agent.fragment;

import com.evrodex.genius.street.agent.xyp_presenter.AuthCompanyEdit2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComAuthFragment2_MembersInjector implements MembersInjector<ComAuthFragment2> {
  private final Provider<AuthCompanyEdit2Presenter> edit2PresenterProvider;

  public ComAuthFragment2_MembersInjector(
      Provider<AuthCompanyEdit2Presenter> edit2PresenterProvider) {
    this.edit2PresenterProvider = edit2PresenterProvider;
  }

  public static MembersInjector<ComAuthFragment2> create(
      Provider<AuthCompanyEdit2Presenter> edit2PresenterProvider) {
    return new ComAuthFragment2_MembersInjector(edit2PresenterProvider);
  }

  @Override
  public void injectMembers(ComAuthFragment2 instance) {
    // The provider is asked again on every call, so whether two fragments share a presenter is up
    // to the provider.
    injectEdit2Presenter(instance, edit2PresenterProvider.get());
  }

  public static void injectEdit2Presenter(ComAuthFragment2 instance,
      AuthCompanyEdit2Presenter edit2Presenter) {
    // This plain field write needs edit2Presenter to be non-private in this package.
    instance.edit2Presenter = edit2Presenter;
  }
}
