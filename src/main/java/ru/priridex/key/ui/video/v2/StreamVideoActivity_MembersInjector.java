/*
 * Dagger members injector for StreamVideoActivity: each injectMembers call takes a value from the
 * Api provider and writes it into the activity's api field.
 */
package ru.priridex.key.ui.video.v2;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.priridex.key.api.Api;

public final class StreamVideoActivity_MembersInjector implements MembersInjector<StreamVideoActivity> {
  private final Provider<Api> apiProvider;

  public StreamVideoActivity_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<StreamVideoActivity> create(Provider<Api> apiProvider) {
    return new StreamVideoActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(StreamVideoActivity instance) {
    injectApi(instance, apiProvider.get());
  }

  /**
   * Static so generated component code can set the field directly without building an injector
   * instance.
   */
  public static void injectApi(StreamVideoActivity instance, Api api) {
    instance.api = api;
  }
}
