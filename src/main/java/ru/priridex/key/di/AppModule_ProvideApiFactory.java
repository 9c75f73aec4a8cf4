/*
 * Chooses between the prod and demo SDK clients by delegating to AppModule.provideApi on every
 * get(). No result is kept, so the choice is made again on each call.
 */
package ru.priridex.key.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.priridex.sdk.Api;

public final class AppModule_ProvideApiFactory implements Factory<Api> {
  private final AppModule module;

  private final Provider<Api> prodApiProvider;

  private final Provider<Api> demoApiProvider;

  public AppModule_ProvideApiFactory(AppModule module, Provider<Api> prodApiProvider,
      Provider<Api> demoApiProvider) {
    this.module = module;
    this.prodApiProvider = prodApiProvider;
    this.demoApiProvider = demoApiProvider;
  }

  @Override
  public Api get() {
    // Both providers are resolved before provideApi decides, prod first and then demo, because
    // Java evaluates arguments left to right. So both clients exist even when only one is
    // returned.
    return provideApi(module, prodApiProvider.get(), demoApiProvider.get());
  }

  public static AppModule_ProvideApiFactory create(AppModule module, Provider<Api> prodApiProvider,
      Provider<Api> demoApiProvider) {
    return new AppModule_ProvideApiFactory(module, prodApiProvider, demoApiProvider);
  }

  public static Api provideApi(AppModule instance, Api prodApi, Api demoApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideApi(prodApi, demoApi));
  }
}
