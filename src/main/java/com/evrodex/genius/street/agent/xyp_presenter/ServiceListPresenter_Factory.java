/*
 * Dagger factory that builds a ServiceListPresenter from a Provider of HttpEngine.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceListPresenter_Factory implements Factory<ServiceListPresenter> {
    private final Provider<HttpEngine> httpEngineProvider;

    public ServiceListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
        this.httpEngineProvider = httpEngineProvider;
    }

    /**
     * Each call fetches an HttpEngine from the provider and returns a new presenter; nothing is
     * cached.
     */
    public ServiceListPresenter get() {
        return provideInstance(this.httpEngineProvider);
    }

    public static ServiceListPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
        return new ServiceListPresenter(httpEngineProvider.get());
    }

    public static ServiceListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
        return new ServiceListPresenter_Factory(httpEngineProvider);
    }

    /**
     * Builds a presenter directly from a given HttpEngine, bypassing the Provider.
     */
    public static ServiceListPresenter newServiceListPresenter(HttpEngine httpEngine) {
        return new ServiceListPresenter(httpEngine);
    }
}
