package ru.priridex.key.ui.menu.histories.story.imagestory;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.sdk.Api;

/**
 * Builds image story presenters for injection. Each get call makes a new presenter from the
 * current values of the api and repository providers. create wraps the providers, and newInstance
 * builds a presenter from values already in hand, which get itself uses.
 */
public final class ImageStoryPresenter_Factory implements Factory<ImageStoryPresenter> {
  private final Provider<Api> apiProvider;

  private final Provider<AppRepository> repositoryProvider;

  public ImageStoryPresenter_Factory(Provider<Api> apiProvider,
      Provider<AppRepository> repositoryProvider) {
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ImageStoryPresenter get() {
    return newInstance(apiProvider.get(), repositoryProvider.get());
  }

  public static ImageStoryPresenter_Factory create(Provider<Api> apiProvider,
      Provider<AppRepository> repositoryProvider) {
    return new ImageStoryPresenter_Factory(apiProvider, repositoryProvider);
  }

  public static ImageStoryPresenter newInstance(Api api, AppRepository repository) {
    return new ImageStoryPresenter(api, repository);
  }
}
