/*
 * Dagger members injector for WalletFragment1: each injectMembers call takes one WalletPresenter
 * from the provider and writes it into the fragment's package-private mPresenter field through the
 * static injectMPresenter, which works because both classes share a package.
 */
package com.evrodex.genius.street.agent.fragment;

import com.evrodex.genius.street.agent.xyp_presenter.WalletPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletFragment1_MembersInjector implements MembersInjector<WalletFragment1> {
  private final Provider<WalletPresenter> mPresenterProvider;

  public WalletFragment1_MembersInjector(Provider<WalletPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WalletFragment1> create(
      Provider<WalletPresenter> mPresenterProvider) {
    return new WalletFragment1_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WalletFragment1 instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(WalletFragment1 instance, WalletPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
