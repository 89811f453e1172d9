/*
 * Adapts AppModule.provideAPIService() to Dagger's Factory interface: get(), provideInstance and
 * proxyProvideAPIService all end in that one call, made again on every get().
 */
package com.evrodex.genius.street.agent.xyp_dagger;

import com.evrodex.genius.street.agent.http.APIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAPIServiceFactory implements Factory<APIService> {
  private final AppModule module;

  public AppModule_ProvideAPIServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public APIService get() {
    return provideInstance(module);
  }

  public static APIService provideInstance(AppModule module) {
    return proxyProvideAPIService(module);
  }

  public static AppModule_ProvideAPIServiceFactory create(AppModule module) {
    return new AppModule_ProvideAPIServiceFactory(module);
  }

  public static APIService proxyProvideAPIService(AppModule instance) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message instead of handing null to the caller.
    return Preconditions.checkNotNull(
        instance.provideAPIService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
