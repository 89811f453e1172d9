/*
 * Dagger factory that builds a TakeMoneyRecordPresenter from a Provider of HttpEngine.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.agent.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TakeMoneyRecordPresenter_Factory implements Factory<TakeMoneyRecordPresenter> {

    private final Provider<HttpEngine> httpEngineProvider;

    public TakeMoneyRecordPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
        this.httpEngineProvider = httpEngineProvider;
    }

    /**
     * Each call takes a new HttpEngine lookup from the provider and builds a new presenter; this
     * factory holds no instance.
     */
    public TakeMoneyRecordPresenter get() {
        return provideInstance(this.httpEngineProvider);
    }

    public static TakeMoneyRecordPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
        return new TakeMoneyRecordPresenter(httpEngineProvider.get());
    }

    public static TakeMoneyRecordPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
        return new TakeMoneyRecordPresenter_Factory(httpEngineProvider);
    }

    /**
     * Builds a presenter from an HttpEngine already in hand, without a Provider.
     */
    public static TakeMoneyRecordPresenter newTakeMoneyRecordPresenter(HttpEngine httpEngine) {
        return new TakeMoneyRecordPresenter(httpEngine);
    }

}
