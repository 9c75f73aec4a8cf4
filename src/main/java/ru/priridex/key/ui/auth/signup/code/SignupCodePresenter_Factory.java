/*
 * Builds SignupCodePresenter for Dagger: get() pulls a Context and an Api from the providers and
 * passes them to newInstance, so each call yields a new presenter with freshly fetched
 * dependencies.
 */
package ru.priridex.key.ui.auth.signup.code;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;
import ru.priridex.sdk.Api;

/**
 * Provides SignupCodePresenter; each get() builds a new one.
 */
public final class SignupCodePresenter_Factory implements Factory<SignupCodePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Api> apiProvider;

  public SignupCodePresenter_Factory(Provider<Context> contextProvider,
      Provider<Api> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public SignupCodePresenter get() {
    return newInstance(contextProvider.get(), apiProvider.get());
  }

  public static SignupCodePresenter_Factory create(Provider<Context> contextProvider,
      Provider<Api> apiProvider) {
    return new SignupCodePresenter_Factory(contextProvider, apiProvider);
  }

  /**
   * Lets callers build the presenter from plain values without providers.
   */
  public static SignupCodePresenter newInstance(Context context, Api api) {
    return new SignupCodePresenter(context, api);
  }
}
