package ru.priridex.key.ui.menu.popularquestions;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;

/**
 * Dagger members injector for PopularQuestionsFragment: sets its injected fields directly, so none of them may be
 * private.
 */
public final class PopularQuestionsFragment_MembersInjector implements MembersInjector<PopularQuestionsFragment> {
  private final Provider<AppRepository> appRepositoryProvider;

  public PopularQuestionsFragment_MembersInjector(
      Provider<AppRepository> appRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
  }

  public static MembersInjector<PopularQuestionsFragment> create(
      Provider<AppRepository> appRepositoryProvider) {
    return new PopularQuestionsFragment_MembersInjector(appRepositoryProvider);
  }

  @Override
  public void injectMembers(PopularQuestionsFragment instance) {
    injectAppRepository(instance, appRepositoryProvider.get());
  }

  public static void injectAppRepository(PopularQuestionsFragment instance, AppRepository appRepository) {
    instance.appRepository = appRepository;
  }
}
