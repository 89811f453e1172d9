/*
 * Dagger Factory for SelSchoolPresenter, holding a Provider of HttpEngine. get goes through
 * provideInstance, so each call reads the provider and returns a new presenter. create wraps a
 * Provider in a new factory, and newSelSchoolPresenter builds a presenter directly from an engine.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelSchoolPresenter_Factory implements Factory<SelSchoolPresenter> {
    private final Provider<HttpEngine> httpEngineProvider;

    public SelSchoolPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
        this.httpEngineProvider = httpEngineProvider;
    }

    @Override
    public SelSchoolPresenter get() {
        return provideInstance(httpEngineProvider);
    }

    public static SelSchoolPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
        // The provider is consulted on each call rather than once, and no presenter is kept
        // between calls.
        return new SelSchoolPresenter(httpEngineProvider.get());
    }

    public static SelSchoolPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
        return new SelSchoolPresenter_Factory(httpEngineProvider);
    }

    public static SelSchoolPresenter newSelSchoolPresenter(HttpEngine httpEngine) {
        return new SelSchoolPresenter(httpEngine);
    }
}
