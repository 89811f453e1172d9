/*
 * Dagger Factory for SelJobMsgPresenter. get calls provideInstance, which pulls an HttpEngine from
 * the stored Provider and returns a new presenter each time. create wraps a Provider in a new
 * factory, and newSelJobMsgPresenter builds a presenter from an engine the caller already has.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelJobMsgPresenter_Factory implements Factory<SelJobMsgPresenter> {
    private final Provider<HttpEngine> httpEngineProvider;

    public SelJobMsgPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
        this.httpEngineProvider = httpEngineProvider;
    }

    @Override
    public SelJobMsgPresenter get() {
        return provideInstance(httpEngineProvider);
    }

    public static SelJobMsgPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
        // Reads the provider on each call, so every presenter gets whatever engine the provider
        // supplies at that moment.
        return new SelJobMsgPresenter(httpEngineProvider.get());
    }

    public static SelJobMsgPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
        return new SelJobMsgPresenter_Factory(httpEngineProvider);
    }

    public static SelJobMsgPresenter newSelJobMsgPresenter(HttpEngine httpEngine) {
        return new SelJobMsgPresenter(httpEngine);
    }
}
