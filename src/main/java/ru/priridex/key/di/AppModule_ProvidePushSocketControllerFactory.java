/*
 * Supplies the PushSocketService by passing a Context, the SDK Api, the AppRepository and a Gson
 * instance to the module's providePushSocketController. create stores the four providers with the
 * module. Each get pulls one value from each provider in that order, and the static method rejects
 * a null result. Because the Api provider is resolved inside get, building this service also
 * builds or reuses whatever that Api binding needs.
 */
package ru.priridex.key.di;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.services.PushSocketService;
import ru.priridex.sdk.Api;

/**
 * Factory for PushSocketService. It takes the ru.priridex.sdk.Api type, so it depends on the binding
 * from AppModule_ProvideProdApiFactory, not the ru.priridex.key.api one.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidePushSocketControllerFactory implements Factory<PushSocketService> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Api> apiProvider;

  private final Provider<AppRepository> repositoryProvider;

  // Gson comes from the graph rather than being created here, so the service uses whatever Gson
  // configuration the graph binds.
  private final Provider<Gson> gsonProvider;

  public AppModule_ProvidePushSocketControllerFactory(AppModule module,
      Provider<Context> contextProvider, Provider<Api> apiProvider,
      Provider<AppRepository> repositoryProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PushSocketService get() {
    // Resolution order is context, api, repository, gson. A provider that throws prevents the
    // later ones from being asked.
    return providePushSocketController(module, contextProvider.get(), apiProvider.get(), repositoryProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvidePushSocketControllerFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<Api> apiProvider,
      Provider<AppRepository> repositoryProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvidePushSocketControllerFactory(module, contextProvider, apiProvider, repositoryProvider, gsonProvider);
  }

  public static PushSocketService providePushSocketController(AppModule instance, Context context,
      Api api, AppRepository repository, Gson gson) {
    // Turns a null from providePushSocketController into a NullPointerException before it can be
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providePushSocketController(context, api, repository, gson));
  }
}
