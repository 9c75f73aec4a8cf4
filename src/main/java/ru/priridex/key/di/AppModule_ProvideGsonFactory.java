/*
 * Delegates every get to the module's provideGson method and rejects a null result.
 */
package ru.priridex.key.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the app's Gson; the binding is a singleton, so the component wraps it in DoubleCheck.
 */
public final class AppModule_ProvideGsonFactory implements Factory<Gson> {
  private final AppModule module;

  public AppModule_ProvideGsonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Calls the module method on every get; any reuse of one Gson comes from the wrapper around
    // this factory.
    return provideGson(module);
  }

  public static AppModule_ProvideGsonFactory create(AppModule module) {
    return new AppModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(AppModule instance) {
    // A null from provideGson raises an exception here instead of being handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
