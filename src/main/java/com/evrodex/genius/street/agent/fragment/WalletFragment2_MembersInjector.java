/*
 * Dagger members injector for WalletFragment2: create wraps a provider, and each injectMembers
 * call takes one WalletPresenter from it and stores it in the package-private mPresenter field via
 * injectMPresenter, which works because both classes share a package.
 */
package com.evrodex.genius.street.agent.fragment;

import com.evrodex.genius.street.agent.xyp_presenter.WalletPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletFragment2_MembersInjector implements MembersInjector<WalletFragment2> {
  private final Provider<WalletPresenter> mPresenterProvider;

  public WalletFragment2_MembersInjector(Provider<WalletPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WalletFragment2> create(
      Provider<WalletPresenter> mPresenterProvider) {
    return new WalletFragment2_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WalletFragment2 instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(WalletFragment2 instance, WalletPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
