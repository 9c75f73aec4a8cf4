/*
 * Creates ActivateAccountVM objects from three Dagger providers: an Api, a UserRepo and a
 * CoroutineContextProvider. get() resolves all three on each call and passes them to newInstance,
 * which calls the view model constructor; create() only stores the providers.
 */
package ru.priridex.key.ui.intro.account;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.key.api.Api;
import ru.priridex.key.data.UserRepo;
import ru.priridex.key.helpers.CoroutineContextProvider;

public final class ActivateAccountVM_Factory implements Factory<ActivateAccountVM> {
  private final Provider<Api> apiProvider;

  /**
   * The UserRepo provider is named profileProvider and fills the constructor's second argument.
   */
  private final Provider<UserRepo> profileProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public ActivateAccountVM_Factory(Provider<Api> apiProvider, Provider<UserRepo> profileProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.apiProvider = apiProvider;
    this.profileProvider = profileProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public ActivateAccountVM get() {
    // Each call goes through newInstance, so two get() calls give two view model objects, though
    // their dependencies may be shared if those bindings are scoped.
    return newInstance(apiProvider.get(), profileProvider.get(), coroutineContextProvider.get());
  }

  public static ActivateAccountVM_Factory create(Provider<Api> apiProvider,
      Provider<UserRepo> profileProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new ActivateAccountVM_Factory(apiProvider, profileProvider, coroutineContextProvider);
  }

  public static ActivateAccountVM newInstance(Api api, UserRepo profile,
      CoroutineContextProvider coroutineContextProvider) {
    return new ActivateAccountVM(api, profile, coroutineContextProvider);
  }
}
