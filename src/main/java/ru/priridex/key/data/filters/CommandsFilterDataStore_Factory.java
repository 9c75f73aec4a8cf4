/*
 * Builds CommandsFilterDataStore objects for Dagger: get() takes a Context from the provider on
 * each call and passes it to newInstance, which calls the constructor. Every get() creates a new
 * store, so sharing one instance depends on how this factory is wrapped.
 */
package ru.priridex.key.data.filters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommandsFilterDataStore_Factory implements Factory<CommandsFilterDataStore> {
  private final Provider<Context> contextProvider;

  public CommandsFilterDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CommandsFilterDataStore get() {
    return newInstance(contextProvider.get());
  }

  public static CommandsFilterDataStore_Factory create(Provider<Context> contextProvider) {
    return new CommandsFilterDataStore_Factory(contextProvider);
  }

  public static CommandsFilterDataStore newInstance(Context context) {
    return new CommandsFilterDataStore(context);
  }
}
