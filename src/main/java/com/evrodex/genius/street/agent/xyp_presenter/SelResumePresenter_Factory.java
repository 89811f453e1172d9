/*
 * Dagger Factory for SelResumePresenter, holding a Provider of HttpEngine. get delegates to
 * provideInstance, which reads the provider and constructs a new presenter on every call. The
 * static create and newSelResumePresenter build a factory, or a presenter from an existing engine.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelResumePresenter_Factory implements Factory<SelResumePresenter> {
    private final Provider<HttpEngine> httpEngineProvider;

    public SelResumePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
        this.httpEngineProvider = httpEngineProvider;
    }

    @Override
    public SelResumePresenter get() {
        return provideInstance(httpEngineProvider);
    }

    public static SelResumePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
        // No instance is cached, so two get calls yield two independent presenters with separate
        // view references.
        return new SelResumePresenter(httpEngineProvider.get());
    }

    public static SelResumePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
        return new SelResumePresenter_Factory(httpEngineProvider);
    }

    public static SelResumePresenter newSelResumePresenter(HttpEngine httpEngine) {
        return new SelResumePresenter(httpEngine);
    }
}
