/*
 * Dagger factory that builds an UpYyzzPresenter from a Provider of HttpEngine.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpYyzzPresenter_Factory implements Factory<UpYyzzPresenter> {

    private final Provider<HttpEngine> httpEngineProvider;

    public UpYyzzPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
        this.httpEngineProvider = httpEngineProvider;
    }

    /**
     * Each call asks the provider again and returns a new presenter; nothing is kept between
     * calls.
     */
    public UpYyzzPresenter get() {
        return provideInstance(this.httpEngineProvider);
    }

    public static UpYyzzPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
        return new UpYyzzPresenter(httpEngineProvider.get());
    }

    public static UpYyzzPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
        return new UpYyzzPresenter_Factory(httpEngineProvider);
    }

    /**
     * Builds a presenter directly from an HttpEngine supplied by the caller.
     */
    public static UpYyzzPresenter newUpYyzzPresenter(HttpEngine httpEngine) {
        return new UpYyzzPresenter(httpEngine);
    }
}
