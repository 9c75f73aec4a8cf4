/*
 * Builds SignupVinPresenter instances for Dagger. get() takes an Api from the provider on every
 * call and passes it to the constructor, so each call yields a new presenter.
 */
package ru.priridex.key.ui.auth.signup.vin;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.sdk.Api;

public final class SignupVinPresenter_Factory implements Factory<SignupVinPresenter> {
  private final Provider<Api> apiProvider;

  public SignupVinPresenter_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SignupVinPresenter get() {
    return newInstance(apiProvider.get());
  }

  public static SignupVinPresenter_Factory create(Provider<Api> apiProvider) {
    return new SignupVinPresenter_Factory(apiProvider);
  }

  public static SignupVinPresenter newInstance(Api api) {
    return new SignupVinPresenter(api);
  }
}
