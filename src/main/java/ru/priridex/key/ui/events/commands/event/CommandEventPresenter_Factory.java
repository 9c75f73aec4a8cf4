/*
 * Creates CommandEventPresenter instances from an Api provider and an AddressWrapper provider. get
 * asks both providers for a value on each call and builds a new presenter every time. newInstance
 * builds one from given values without any providers.
 */
package ru.priridex.key.ui.events.commands.event;

import dagger.internal.Factory;

import ru.csat.key.geocoder.AddressWrapper;

import javax.inject.Provider;

import ru.priridex.sdk.Api;

public final class CommandEventPresenter_Factory implements Factory<CommandEventPresenter> {
  private final Provider<Api> apiProvider;

  private final Provider<AddressWrapper> addressWrapperProvider;

  public CommandEventPresenter_Factory(Provider<Api> apiProvider,
      Provider<AddressWrapper> addressWrapperProvider) {
    this.apiProvider = apiProvider;
    this.addressWrapperProvider = addressWrapperProvider;
  }

  @Override
  public CommandEventPresenter get() {
    return newInstance(apiProvider.get(), addressWrapperProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same two providers.
   */
  public static CommandEventPresenter_Factory create(Provider<Api> apiProvider,
      Provider<AddressWrapper> addressWrapperProvider) {
    return new CommandEventPresenter_Factory(apiProvider, addressWrapperProvider);
  }

  public static CommandEventPresenter newInstance(Api api, AddressWrapper addressWrapper) {
    return new CommandEventPresenter(api, addressWrapper);
  }
}
