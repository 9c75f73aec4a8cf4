/*
 * Builds UserRepo objects for Dagger from two providers. Each get() call pulls a Context and then
 * an Api, in that order, and passes both to newInstance, which calls the UserRepo constructor;
 * create() only wraps the providers and resolves nothing.
 */
package ru.priridex.key.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.key.api.Api;

public final class UserRepo_Factory implements Factory<UserRepo> {
  private final Provider<Context> contextProvider;

  private final Provider<Api> apiProvider;

  public UserRepo_Factory(Provider<Context> contextProvider, Provider<Api> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public UserRepo get() {
    return newInstance(contextProvider.get(), apiProvider.get());
  }

  public static UserRepo_Factory create(Provider<Context> contextProvider,
      Provider<Api> apiProvider) {
    return new UserRepo_Factory(contextProvider, apiProvider);
  }

  public static UserRepo newInstance(Context context, Api api) {
    return new UserRepo(context, api);
  }
}
