/*
 * Dagger factory for ScoringPresenter: it holds one provider per constructor argument and asks
 * each for a value on every get call, so whether instances are shared depends on the providers'
 * scoping. create only wraps the four providers, while newInstance calls the constructor directly
 * with ready values.
 */
package ru.priridex.key.ui.menu.scoring;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.UserRepo;
import ru.priridex.sdk.Api;

public final class ScoringPresenter_Factory implements Factory<ScoringPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Api> apiProvider;

  private final Provider<AppRepository> repositoryProvider;

  /**
   * Feeds the constructor's UserRepo parameter, which the presenter keeps as userRepo.
   */
  private final Provider<UserRepo> profileProvider;

  public ScoringPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<Api> apiProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<UserRepo> profileProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.profileProvider = profileProvider;
  }

  /**
   * Values are pulled in constructor order: context, API, repository, then user repository.
   */
  @Override
  public ScoringPresenter get() {
    return newInstance(
        contextProvider.get(), apiProvider.get(), repositoryProvider.get(), profileProvider.get());
  }

  public static ScoringPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<Api> apiProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<UserRepo> profileProvider) {
    return new ScoringPresenter_Factory(contextProvider, apiProvider, repositoryProvider, profileProvider);
  }

  public static ScoringPresenter newInstance(Context context, Api api, AppRepository repository,
      UserRepo profile) {
    return new ScoringPresenter(context, api, repository, profile);
  }
}
