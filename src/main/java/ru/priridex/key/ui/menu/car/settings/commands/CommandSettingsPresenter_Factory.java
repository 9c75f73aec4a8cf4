/*
 * Dagger factory for the presenter. Each get pulls an Api from the provider and builds a new
 * CommandSettingsPresenter through newInstance, so every call returns a separate instance. create
 * only wraps the provider.
 */
package ru.priridex.key.ui.menu.car.settings.commands;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.sdk.Api;

public final class CommandSettingsPresenter_Factory implements Factory<CommandSettingsPresenter> {
  private final Provider<Api> apiProvider;

  public CommandSettingsPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CommandSettingsPresenter get() {
    return newInstance(apiProvider.get());
  }

  public static CommandSettingsPresenter_Factory create(Provider<Api> apiProvider) {
    return new CommandSettingsPresenter_Factory(apiProvider);
  }

  public static CommandSettingsPresenter newInstance(Api api) {
    return new CommandSettingsPresenter(api);
  }
}
