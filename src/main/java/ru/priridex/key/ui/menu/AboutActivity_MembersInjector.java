/*
 * Fills AboutActivity's api and contextProvider fields from Dagger providers. injectMembers takes
 * one value from each provider per call and passes it to the static setters. The setters write the
 * fields directly, so the fields must be visible within this package.
 */
package ru.priridex.key.ui.menu;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.priridex.key.api.Api;
import ru.priridex.key.helpers.CoroutineContextProvider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<Api> apiProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  public AboutActivity_MembersInjector(Provider<Api> apiProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<AboutActivity> create(Provider<Api> apiProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new AboutActivity_MembersInjector(apiProvider, contextProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    injectApi(instance, apiProvider.get());
    injectContextProvider(instance, contextProvider.get());
  }

  public static void injectApi(AboutActivity instance, Api api) {
    instance.api = api;
  }

  public static void injectContextProvider(AboutActivity instance,
      CoroutineContextProvider contextProvider) {
    instance.contextProvider = contextProvider;
  }
}
