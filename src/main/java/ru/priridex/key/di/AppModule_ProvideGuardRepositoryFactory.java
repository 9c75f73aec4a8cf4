/*
 * Factory for GuardRepository: get() resolves Context, the app Api and Gson, then calls the module
 * method. No instance is kept, so each get() makes a new repository.
 */
package ru.priridex.key.di;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.priridex.key.api.Api;
import ru.priridex.key.data.GuardRepository;

/**
 * Depends on the app's own Api class (ru.priridex.key.api), not on the SDK Api used by other factories
 * in this module.
 */
public final class AppModule_ProvideGuardRepositoryFactory implements Factory<GuardRepository> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the client bound by provideNewApi, which draws its tokens from the same
   * TokenRepository as the SDK clients.
   */
  private final Provider<Api> apiProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideGuardRepositoryFactory(AppModule module,
      Provider<Context> contextProvider, Provider<Api> apiProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GuardRepository get() {
    // All three providers are resolved on every call, in argument order: Context, Api, Gson.
    return provideGuardRepository(module, contextProvider.get(), apiProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvideGuardRepositoryFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<Api> apiProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideGuardRepositoryFactory(module, contextProvider, apiProvider, gsonProvider);
  }

  /**
   * A static form for callers that already hold all three dependencies. A null returned by the
   * module throws here.
   */
  public static GuardRepository provideGuardRepository(AppModule instance, Context context, Api api,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideGuardRepository(context, api, gson));
  }
}
