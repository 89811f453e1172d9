/*
 * Dagger member injector that fills the activity's schoolListPresenter field. injectMembers takes
 * one presenter from the provider on each call and passes it to the static helper, which assigns
 * the field directly.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.SchoolListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchoolListDetailActivity_MembersInjector
        implements MembersInjector<SchoolListDetailActivity> {
    private final Provider<SchoolListPresenter> schoolListPresenterProvider;

    public SchoolListDetailActivity_MembersInjector(Provider<SchoolListPresenter> schoolListPresenterProvider) {
        this.schoolListPresenterProvider = schoolListPresenterProvider;
    }

    public static MembersInjector<SchoolListDetailActivity> create(Provider<SchoolListPresenter> schoolListPresenterProvider) {
        return new SchoolListDetailActivity_MembersInjector(schoolListPresenterProvider);
    }

    @Override
    public void injectMembers(SchoolListDetailActivity instance) {
        injectSchoolListPresenter(instance, schoolListPresenterProvider.get());
    }

    /**
     * Static so generated component code can inject an already obtained presenter without a
     * provider.
     */
    public static void injectSchoolListPresenter(SchoolListDetailActivity instance, SchoolListPresenter schoolListPresenter) {
        instance.schoolListPresenter = schoolListPresenter;
    }
}
