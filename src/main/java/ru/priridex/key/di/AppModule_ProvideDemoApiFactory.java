/*
 * Factory for the demo SDK client: get() resolves AppRepository, Context and LocalBroadcastManager
 * and hands them to AppModule.provideDemoApi. That method wraps AppRepository in the
 * DemoApiRepository adapter. The factory's own type is the plain SDK Api and carries no qualifier.
 */
package ru.priridex.key.di;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.sdk.Api;

public final class AppModule_ProvideDemoApiFactory implements Factory<Api> {
  private final AppModule module;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LocalBroadcastManager> broadcastManagerProvider;

  public AppModule_ProvideDemoApiFactory(AppModule module,
      Provider<AppRepository> repositoryProvider, Provider<Context> contextProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public Api get() {
    // Each call builds a new DemoApi, and its adapter reads and writes demo data through the
    // repository resolved on that call.
    return provideDemoApi(module, repositoryProvider.get(), contextProvider.get(), broadcastManagerProvider.get());
  }

  public static AppModule_ProvideDemoApiFactory create(AppModule module,
      Provider<AppRepository> repositoryProvider, Provider<Context> contextProvider,
      Provider<LocalBroadcastManager> broadcastManagerProvider) {
    return new AppModule_ProvideDemoApiFactory(module, repositoryProvider, contextProvider, broadcastManagerProvider);
  }

  /**
   * Parameters follow the module method's order: repository, context, broadcastManager. A null
   * result throws through checkNotNullFromProvides.
   */
  public static Api provideDemoApi(AppModule instance, AppRepository repository, Context context,
      LocalBroadcastManager broadcastManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideDemoApi(repository, context, broadcastManager));
  }
}
