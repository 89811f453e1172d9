/*
 * Dagger factory that builds a SelectIndustryPresenter from a Provider of HttpEngine.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectIndustryPresenter_Factory implements Factory<SelectIndustryPresenter> {
    private final Provider<HttpEngine> httpEngineProvider;

    public SelectIndustryPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
        this.httpEngineProvider = httpEngineProvider;
    }

    /**
     * Each call asks the provider again and builds a new presenter, so no instance is cached by
     * this factory.
     */
    public SelectIndustryPresenter get() {
        return provideInstance(this.httpEngineProvider);
    }

    public static SelectIndustryPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
        return new SelectIndustryPresenter(httpEngineProvider.get());
    }

    public static SelectIndustryPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
        return new SelectIndustryPresenter_Factory(httpEngineProvider);
    }

    /**
     * Builds a presenter straight from an HttpEngine already in hand, without going through a
     * Provider.
     */
    public static SelectIndustryPresenter newSelectIndustryPresenter(HttpEngine httpEngine) {
        return new SelectIndustryPresenter(httpEngine);
    }
}
