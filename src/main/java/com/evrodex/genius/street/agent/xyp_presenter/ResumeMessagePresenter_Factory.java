/*
 * Implements Dagger's Factory to build ResumeMessagePresenter from a Provider of HttpEngine. get
 * delegates to provideInstance, which reads the provider and constructs a new presenter on every
 * call. The static create and newResumeMessagePresenter build a factory, or a presenter from an
 * engine already in hand.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResumeMessagePresenter_Factory implements Factory<ResumeMessagePresenter> {
    private final Provider<HttpEngine> httpEngineProvider;

    public ResumeMessagePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
        this.httpEngineProvider = httpEngineProvider;
    }

    @Override
    public ResumeMessagePresenter get() {
        // Returns a different presenter on each call, because the factory stores only the
        // provider.
        return provideInstance(httpEngineProvider);
    }

    public static ResumeMessagePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
        return new ResumeMessagePresenter(httpEngineProvider.get());
    }

    public static ResumeMessagePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
        return new ResumeMessagePresenter_Factory(httpEngineProvider);
    }

    public static ResumeMessagePresenter newResumeMessagePresenter(HttpEngine httpEngine) {
        return new ResumeMessagePresenter(httpEngine);
    }
}
