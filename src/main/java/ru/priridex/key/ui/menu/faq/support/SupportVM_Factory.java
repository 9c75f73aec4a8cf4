/*
 * Builds SupportVM objects for Dagger: each get call pulls an AppRepository, an Api and a UserRepo
 * from the stored providers, in that order, and passes them to the SupportVM constructor.
 */
package ru.priridex.key.ui.menu.faq.support;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.key.api.Api;
import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.UserRepo;

public final class SupportVM_Factory implements Factory<SupportVM> {
  private final Provider<AppRepository> repositoryProvider;

  private final Provider<Api> apiProvider;

  private final Provider<UserRepo> userRepoProvider;

  public SupportVM_Factory(Provider<AppRepository> repositoryProvider, Provider<Api> apiProvider,
      Provider<UserRepo> userRepoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.apiProvider = apiProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public SupportVM get() {
    // The providers are asked again on every call, and newInstance always calls the constructor,
    // so each get returns a new SupportVM built from whatever the providers give back.
    return newInstance(repositoryProvider.get(), apiProvider.get(), userRepoProvider.get());
  }

  public static SupportVM_Factory create(Provider<AppRepository> repositoryProvider,
      Provider<Api> apiProvider, Provider<UserRepo> userRepoProvider) {
    return new SupportVM_Factory(repositoryProvider, apiProvider, userRepoProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build a SupportVM without going
   * through providers.
   */
  public static SupportVM newInstance(AppRepository repository, Api api, UserRepo userRepo) {
    return new SupportVM(repository, api, userRepo);
  }
}
