/*
 * Builds a new StoryPresenter from the Api its provider returns on each get(), so every call
 * yields a separate presenter. newInstance builds one straight from an Api.
 */
package ru.priridex.key.ui.menu.histories.story;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.sdk.Api;

public final class StoryPresenter_Factory implements Factory<StoryPresenter> {
  private final Provider<Api> apiProvider;

  public StoryPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public StoryPresenter get() {
    return newInstance(apiProvider.get());
  }

  public static StoryPresenter_Factory create(Provider<Api> apiProvider) {
    return new StoryPresenter_Factory(apiProvider);
  }

  public static StoryPresenter newInstance(Api api) {
    return new StoryPresenter(api);
  }
}
