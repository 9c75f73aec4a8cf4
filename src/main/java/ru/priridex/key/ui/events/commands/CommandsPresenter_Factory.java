/*
 * Builds CommandsPresenter instances for dependency injection from providers of the filter store
 * and the API.
 */
package ru.priridex.key.ui.events.commands;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.key.data.filters.CommandsFilterDataStore;
import ru.priridex.sdk.Api;

public final class CommandsPresenter_Factory implements Factory<CommandsPresenter> {
  private final Provider<CommandsFilterDataStore> dataStoreProvider;

  private final Provider<Api> apiProvider;

  public CommandsPresenter_Factory(
      Provider<CommandsFilterDataStore> dataStoreProvider, Provider<Api> apiProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public CommandsPresenter get() {
    // Each get call asks both providers for a value and constructs a new presenter.
    return newInstance(dataStoreProvider.get(), apiProvider.get());
  }

  public static CommandsPresenter_Factory create(
      Provider<CommandsFilterDataStore> dataStoreProvider, Provider<Api> apiProvider) {
    return new CommandsPresenter_Factory(dataStoreProvider, apiProvider);
  }

  /**
   * Static entry point that constructs the presenter from dependencies already at hand, with no
   * provider involved.
   */
  public static CommandsPresenter newInstance(
      CommandsFilterDataStore dataStore, Api api) {
    return new CommandsPresenter(dataStore, api);
  }
}
