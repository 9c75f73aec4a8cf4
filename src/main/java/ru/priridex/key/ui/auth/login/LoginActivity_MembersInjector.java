/*
 * Fills the four injected fields of a LoginActivity (api, contextProvider, commonRepository,
 * repository) from Dagger providers. create and the constructor only store the providers;
 * injectMembers resolves one value from each provider, in a fixed order, and hands it to a static
 * setter. The setters assign the fields directly, so those fields must be visible within this
 * package. Each setter can also be called on its own to set a single field.
 */
package ru.priridex.key.ui.auth.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.priridex.key.api.Api;
import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.CommonRepository;
import ru.priridex.key.helpers.CoroutineContextProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<Api> apiProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<AppRepository> repositoryProvider;

  public LoginActivity_MembersInjector(Provider<Api> apiProvider,
      Provider<CoroutineContextProvider> contextProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<AppRepository> repositoryProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<Api> apiProvider,
      Provider<CoroutineContextProvider> contextProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<AppRepository> repositoryProvider) {
    return new LoginActivity_MembersInjector(apiProvider, contextProvider, commonRepositoryProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Values are resolved at injection time, so the activity gets whatever each provider yields at
    // that moment; calling injectMembers again overwrites all four fields.
    injectApi(instance, apiProvider.get());
    injectContextProvider(instance, contextProvider.get());
    injectCommonRepository(instance, commonRepositoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  // Plain field write with no null check, so a null value is stored as is; the other three setters
  // behave the same way.
  public static void injectApi(LoginActivity instance, Api api) {
    instance.api = api;
  }

  public static void injectContextProvider(LoginActivity instance,
      CoroutineContextProvider contextProvider) {
    instance.contextProvider = contextProvider;
  }

  public static void injectCommonRepository(LoginActivity instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }

  public static void injectRepository(LoginActivity instance, AppRepository repository) {
    instance.repository = repository;
  }
}
