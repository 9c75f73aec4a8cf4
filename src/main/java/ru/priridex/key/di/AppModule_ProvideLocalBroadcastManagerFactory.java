/*
 * Wraps AppModule.provideLocalBroadcastManager as a Provider: get() resolves the Context and
 * returns LocalBroadcastManager.getInstance for it. Because getInstance keeps one manager per
 * process, repeated calls return the same manager even though this factory caches nothing.
 */
package ru.priridex.key.di;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocalBroadcastManagerFactory implements Factory<LocalBroadcastManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideLocalBroadcastManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalBroadcastManager get() {
    return provideLocalBroadcastManager(module, contextProvider.get());
  }

  public static AppModule_ProvideLocalBroadcastManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideLocalBroadcastManagerFactory(module, contextProvider);
  }

  /**
   * A static entry point. A null from the module method triggers the not-null check's exception.
   */
  public static LocalBroadcastManager provideLocalBroadcastManager(AppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalBroadcastManager(context));
  }
}
