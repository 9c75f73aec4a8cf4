/*
 * Builds SystemFilterDataStore objects for Dagger: get() takes a Context from the provider on each
 * call and passes it to newInstance, which calls the constructor. Every get() creates a new store,
 * so sharing one instance depends on how this factory is wrapped.
 */
package ru.priridex.key.data.filters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemFilterDataStore_Factory implements Factory<SystemFilterDataStore> {
  private final Provider<Context> contextProvider;

  public SystemFilterDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemFilterDataStore get() {
    return newInstance(contextProvider.get());
  }

  public static SystemFilterDataStore_Factory create(Provider<Context> contextProvider) {
    return new SystemFilterDataStore_Factory(contextProvider);
  }

  public static SystemFilterDataStore newInstance(Context context) {
    return new SystemFilterDataStore(context);
  }
}
