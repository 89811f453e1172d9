/*
 * Dagger factory that builds a WalletPresenter from a Provider of HttpEngine.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletPresenter_Factory implements Factory<WalletPresenter> {

    private final Provider<HttpEngine> httpEngineProvider;

    public WalletPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
        this.httpEngineProvider = httpEngineProvider;
    }

    /**
     * Each call fetches from the provider and creates a new presenter, so instances are not shared
     * through this factory.
     */
    public WalletPresenter get() {
        return provideInstance(this.httpEngineProvider);
    }

    public static WalletPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
        return new WalletPresenter(httpEngineProvider.get());
    }

    public static WalletPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
        return new WalletPresenter_Factory(httpEngineProvider);
    }

    /**
     * Builds a presenter from an HttpEngine given directly, without a Provider.
     */
    public static WalletPresenter newWalletPresenter(HttpEngine httpEngine) {
        return new WalletPresenter(httpEngine);
    }
}
