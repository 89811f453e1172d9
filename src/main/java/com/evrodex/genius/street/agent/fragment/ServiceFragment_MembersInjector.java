/*
 * Dagger members injector for ServiceFragment: create wraps a provider, and each injectMembers
 * call takes one ServiceListPresenter from it and writes it into the package-private
 * homeSubListPresenter field through injectHomeSubListPresenter, which works because both classes
 * share a package. Whether two fragments share a presenter is up to the provider.
 */
package com.evrodex.genius.street.agent.fragment;

import com.evrodex.genius.street.agent.xyp_presenter.ServiceListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceFragment_MembersInjector implements MembersInjector<ServiceFragment> {
  private final Provider<ServiceListPresenter> homeSubListPresenterProvider;

  public ServiceFragment_MembersInjector(
      Provider<ServiceListPresenter> homeSubListPresenterProvider) {
    this.homeSubListPresenterProvider = homeSubListPresenterProvider;
  }

  public static MembersInjector<ServiceFragment> create(
      Provider<ServiceListPresenter> homeSubListPresenterProvider) {
    return new ServiceFragment_MembersInjector(homeSubListPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceFragment instance) {
    injectHomeSubListPresenter(instance, homeSubListPresenterProvider.get());
  }

  public static void injectHomeSubListPresenter(ServiceFragment instance,
      ServiceListPresenter homeSubListPresenter) {
    instance.homeSubListPresenter = homeSubListPresenter;
  }
}
