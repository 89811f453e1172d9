/*
 * Dagger member injector for QybzjActivity: it keeps a provider of EarnestPresenter and, in
 * injectMembers, takes one instance from it and assigns it to the activity's homeListPresenter
 * field.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.EarnestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QybzjActivity_MembersInjector implements MembersInjector<QybzjActivity> {
  private final Provider<EarnestPresenter> homeListPresenterProvider;

  public QybzjActivity_MembersInjector(Provider<EarnestPresenter> homeListPresenterProvider) {
    this.homeListPresenterProvider = homeListPresenterProvider;
  }

  public static MembersInjector<QybzjActivity> create(
      Provider<EarnestPresenter> homeListPresenterProvider) {
    return new QybzjActivity_MembersInjector(homeListPresenterProvider);
  }

  @Override
  public void injectMembers(QybzjActivity instance) {
    // Each call asks the provider again, so whether the activity gets a shared or a fresh
    // presenter depends on that provider's scope.
    injectHomeListPresenter(instance, homeListPresenterProvider.get());
  }

  public static void injectHomeListPresenter(QybzjActivity instance,
      EarnestPresenter homeListPresenter) {
    // Assigns the field directly, so homeListPresenter must stay non-private and visible within
    // this package.
    instance.homeListPresenter = homeListPresenter;
  }
}
