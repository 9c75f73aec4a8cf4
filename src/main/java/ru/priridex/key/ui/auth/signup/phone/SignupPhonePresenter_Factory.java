/*
 * Dagger factory for SignupPhonePresenter: get() takes an Api from the provider and calls
 * newInstance, so every get() returns a new presenter. create and newInstance are static shortcuts
 * for building the factory or the presenter directly.
 */
package ru.priridex.key.ui.auth.signup.phone;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.sdk.Api;

/**
 * Provides SignupPhonePresenter; each get() builds a new one.
 */
public final class SignupPhonePresenter_Factory implements Factory<SignupPhonePresenter> {
  private final Provider<Api> apiProvider;

  public SignupPhonePresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SignupPhonePresenter get() {
    return newInstance(apiProvider.get());
  }

  public static SignupPhonePresenter_Factory create(Provider<Api> apiProvider) {
    return new SignupPhonePresenter_Factory(apiProvider);
  }

  public static SignupPhonePresenter newInstance(Api api) {
    return new SignupPhonePresenter(api);
  }
}
