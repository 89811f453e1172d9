/*
 * Dagger factory that builds a SubCityPresenter from a Provider of HttpEngine.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubCityPresenter_Factory implements Factory<SubCityPresenter> {
    private final Provider<HttpEngine> httpEngineProvider;

    public SubCityPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
        this.httpEngineProvider = httpEngineProvider;
    }

    /**
     * Asks the provider on each call and returns a fresh presenter, with no caching here.
     */
    public SubCityPresenter get() {
        return provideInstance(this.httpEngineProvider);
    }

    public static SubCityPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
        return new SubCityPresenter(httpEngineProvider.get());
    }

    public static SubCityPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
        return new SubCityPresenter_Factory(httpEngineProvider);
    }

    /**
     * Builds a presenter from an HttpEngine passed in directly.
     */
    public static SubCityPresenter newSubCityPresenter(HttpEngine httpEngine) {
        return new SubCityPresenter(httpEngine);
    }
}
