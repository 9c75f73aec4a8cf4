/*
 * A Dagger provider of SettingsDataStore, built from an injected Context provider.
 */
package ru.priridex.key.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SettingsDataStore; it does not cache, so the singleton scope must be
 * applied by the component that uses it.
 */
public final class SettingsDataStore_Factory implements Factory<SettingsDataStore> {
  /**
   * Queried again on every get.
   */
  private final Provider<Context> contextProvider;

  public SettingsDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsDataStore get() {
    // Builds a new SettingsDataStore on every call.
    return newInstance(contextProvider.get());
  }

  /**
   * A static entry point for component code; it is equivalent to calling the constructor.
   */
  public static SettingsDataStore_Factory create(Provider<Context> contextProvider) {
    return new SettingsDataStore_Factory(contextProvider);
  }

  /**
   * Each call opens the same preference file, so instances share the stored values.
   */
  public static SettingsDataStore newInstance(Context context) {
    return new SettingsDataStore(context);
  }
}
