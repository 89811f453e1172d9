/*
 * Fills the @Inject field myMoneyPresenter of MyMoneyDetailActivity with a presenter taken from a
 * Dagger Provider.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.MyMoneyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMoneyDetailActivity_MembersInjector implements MembersInjector<MyMoneyDetailActivity> {
  private final Provider<MyMoneyPresenter> myMoneyPresenterProvider;

  public MyMoneyDetailActivity_MembersInjector(Provider<MyMoneyPresenter> myMoneyPresenterProvider) {
    this.myMoneyPresenterProvider = myMoneyPresenterProvider;
  }

  public static MembersInjector<MyMoneyDetailActivity> create(
      Provider<MyMoneyPresenter> myMoneyPresenterProvider) {
    return new MyMoneyDetailActivity_MembersInjector(myMoneyPresenterProvider);
  }

  @Override
  public void injectMembers(MyMoneyDetailActivity instance) {
    // get is called on each injection, so whether instances are shared depends on the provider's
    // scope.
    injectMyMoneyPresenter(instance, myMoneyPresenterProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; the direct assignment works
   * because the field is package-private in the same package.
   */
  public static void injectMyMoneyPresenter(MyMoneyDetailActivity instance,
      MyMoneyPresenter myMoneyPresenter) {
    instance.myMoneyPresenter = myMoneyPresenter;
  }
}
