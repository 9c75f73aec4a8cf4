/*
 * Factory for AppRepository that resolves Context and Gson on every get() and hands them to the
 * module method. The factory keeps no instance, so each direct get() builds a new repository.
 */
package ru.priridex.key.di;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;

public final class AppModule_ProvideAppRepositoryFactory implements Factory<AppRepository> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideAppRepositoryFactory(AppModule module, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppRepository get() {
    return provideAppRepository(module, contextProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvideAppRepositoryFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideAppRepositoryFactory(module, contextProvider, gsonProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from the module into an immediate exception, so callers
   * never receive a null repository.
   */
  public static AppRepository provideAppRepository(AppModule instance, Context context, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppRepository(context, gson));
  }
}
