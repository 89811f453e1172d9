/*
 * Builds DataManager objects for Dagger from a Provider of APIService. get() and provideInstance
 * ask the provider for a service on each call and build a new DataManager; this class keeps no
 * instance itself.
 */
package com.evrodex.genius.street.agent.xyp_base;

import com.evrodex.genius.street.agent.http.APIService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataManager_Factory implements Factory<DataManager> {
  private final Provider<APIService> apiServiceProvider;

  public DataManager_Factory(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DataManager get() {
    return provideInstance(apiServiceProvider);
  }

  public static DataManager provideInstance(Provider<APIService> apiServiceProvider) {
    return new DataManager(apiServiceProvider.get());
  }

  public static DataManager_Factory create(Provider<APIService> apiServiceProvider) {
    return new DataManager_Factory(apiServiceProvider);
  }

  /**
   * Builds directly from an APIService already at hand, with no Provider involved.
   */
  public static DataManager newDataManager(APIService apiService) {
    return new DataManager(apiService);
  }
}
