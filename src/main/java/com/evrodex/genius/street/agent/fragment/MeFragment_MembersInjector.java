/*
 * Dagger member injector for MeFragment: injectMembers takes a MinePresenter from the provider and
 * hands it to injectMinePresenter, which assigns the field.
 */
package com.evrodex.genius.street.agent.fragment;

import com.evrodex.genius.street.agent.xyp_presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {
  private final Provider<MinePresenter> minePresenterProvider;

  public MeFragment_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<MeFragment> create(Provider<MinePresenter>
      minePresenterProvider) {
    return new MeFragment_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(MeFragment instance) {
    injectMinePresenter(instance, minePresenterProvider.get());
  }

  public static void injectMinePresenter(MeFragment instance, MinePresenter minePresenter) {
    // A direct field write, so MeFragment.minePresenter must stay visible within the package.
    instance.minePresenter = minePresenter;
  }
}
