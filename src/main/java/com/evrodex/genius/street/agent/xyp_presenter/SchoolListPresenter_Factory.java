/*
 * Dagger Factory for SchoolListPresenter, which takes its HttpEngine from a stored Provider. get
 * goes through provideInstance, so each call reads the provider and returns a new presenter.
 * create wraps a Provider in a new factory, and newSchoolListPresenter skips the provider
 * entirely.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolListPresenter_Factory implements Factory<SchoolListPresenter> {
    private final Provider<HttpEngine> httpEngineProvider;

    public SchoolListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
        this.httpEngineProvider = httpEngineProvider;
    }

    @Override
    public SchoolListPresenter get() {
        return provideInstance(httpEngineProvider);
    }

    public static SchoolListPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
        // The provider is read here on each get, not when the factory is constructed.
        return new SchoolListPresenter(httpEngineProvider.get());
    }

    public static SchoolListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
        return new SchoolListPresenter_Factory(httpEngineProvider);
    }

    public static SchoolListPresenter newSchoolListPresenter(HttpEngine httpEngine) {
        return new SchoolListPresenter(httpEngine);
    }
}
