/*
 * Supplies the Context binding: each get takes the Application from its provider and passes it to
 * the module's provideContext method, failing fast if that method returns null.
 */
package ru.priridex.key.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.priridex.key.Application;

/**
 * Hands out the Application as the app-wide Context.
 */
public final class AppModule_ProvideContextFactory implements Factory<Context> {
  /**
   * The module instance whose provideContext method does the actual work.
   */
  private final AppModule module;

  /**
   * Source of the Application; read on every get, not held between calls.
   */
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideContextFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // No caching here, so each call reaches the module method again.
    return provideContext(module, applicationProvider.get());
  }

  public static AppModule_ProvideContextFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideContextFactory(module, applicationProvider);
  }

  /**
   * Throws instead of returning null when the provider method yields null, so a null Context never
   * enters the graph.
   */
  public static Context provideContext(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(application));
  }
}
