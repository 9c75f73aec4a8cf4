/*
 * Builds IntroCompletePresenter objects for Dagger. The three providers are stored when the
 * factory is constructed. On each get() every provider is asked for its value, and the results
 * pass through newInstance into the presenter's constructor in api, repository, commonRepository
 * order.
 */
package ru.priridex.key.ui.intro.introcomplete;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.CommonRepository;
import ru.priridex.sdk.Api;

public final class IntroCompletePresenter_Factory implements Factory<IntroCompletePresenter> {
  private final Provider<Api> apiProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public IntroCompletePresenter_Factory(
      Provider<Api> apiProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public IntroCompletePresenter get() {
    // Every call builds a new presenter and nothing here caches it, so any sharing depends only on
    // how the providers are scoped.
    return newInstance(apiProvider.get(), repositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static IntroCompletePresenter_Factory create(
      Provider<Api> apiProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new IntroCompletePresenter_Factory(
        apiProvider, repositoryProvider, commonRepositoryProvider);
  }

  /**
   * Can also be called directly with ready instances, which skips the providers entirely.
   */
  public static IntroCompletePresenter newInstance(
      Api api, AppRepository repository, CommonRepository commonRepository) {
    return new IntroCompletePresenter(api, repository, commonRepository);
  }
}
