/*
 * Dagger injector for ResourceStoryFragment. It holds a provider of ResourceStoryPresenter and, on
 * injectMembers, writes one presenter from that provider into the fragment's daggerPresenter
 * field.
 */
package ru.priridex.key.ui.menu.histories.story.resourcestory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResourceStoryFragment_MembersInjector implements MembersInjector<ResourceStoryFragment> {
  private final Provider<ResourceStoryPresenter> daggerPresenterProvider;

  public ResourceStoryFragment_MembersInjector(
      Provider<ResourceStoryPresenter> daggerPresenterProvider) {
    this.daggerPresenterProvider = daggerPresenterProvider;
  }

  public static MembersInjector<ResourceStoryFragment> create(
      Provider<ResourceStoryPresenter> daggerPresenterProvider) {
    return new ResourceStoryFragment_MembersInjector(daggerPresenterProvider);
  }

  @Override
  public void injectMembers(ResourceStoryFragment instance) {
    // Calls the provider once per injection; whether that yields a fresh presenter depends on the
    // provider.
    injectDaggerPresenter(instance, daggerPresenterProvider.get());
  }

  public static void injectDaggerPresenter(ResourceStoryFragment instance,
      ResourceStoryPresenter daggerPresenter) {
    instance.daggerPresenter = daggerPresenter;
  }
}
