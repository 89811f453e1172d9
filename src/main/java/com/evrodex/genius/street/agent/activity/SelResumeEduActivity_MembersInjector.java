/*
 * Sets SelResumeEduActivity's presenter field for Dagger; each injectMembers call takes one
 * instance from the provider and assigns it.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.SelJobMsgPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelResumeEduActivity_MembersInjector implements MembersInjector<SelResumeEduActivity> {
  private final Provider<SelJobMsgPresenter> selJobMsgPresenterProvider;

  public SelResumeEduActivity_MembersInjector(Provider<SelJobMsgPresenter> selJobMsgPresenterProvider) {
    this.selJobMsgPresenterProvider = selJobMsgPresenterProvider;
  }

  /**
   * Static factory that only wraps the provider, producing the same result as the constructor.
   */
  public static MembersInjector<SelResumeEduActivity> create(Provider<SelJobMsgPresenter> selJobMsgPresenterProvider) {
    return new SelResumeEduActivity_MembersInjector(selJobMsgPresenterProvider);
  }

  @Override
  public void injectMembers(SelResumeEduActivity instance) {
    // Each call asks the provider again; whether that gives a new or shared presenter depends on
    // the provider.
    injectSelJobMsgPresenter(instance, selJobMsgPresenterProvider.get());
  }

  public static void injectSelJobMsgPresenter(SelResumeEduActivity instance,
      SelJobMsgPresenter selJobMsgPresenter) {
    // Writes the field directly, so the field must not be private.
    instance.selJobMsgPresenter = selJobMsgPresenter;
  }
}
