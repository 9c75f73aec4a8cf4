/*
 * Builds an AutoCache by calling the module's no-argument provider. With no dependencies it holds
 * only the module, and each get() returns a new AutoCache.
 */
package ru.priridex.key.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.priridex.key.data.AutoCache;

public final class AppModule_ProvideAutoCacheFactory implements Factory<AutoCache> {
  private final AppModule module;

  public AppModule_ProvideAutoCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AutoCache get() {
    return provideAutoCache(module);
  }

  public static AppModule_ProvideAutoCacheFactory create(AppModule module) {
    return new AppModule_ProvideAutoCacheFactory(module);
  }

  public static AutoCache provideAutoCache(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAutoCache());
  }
}
