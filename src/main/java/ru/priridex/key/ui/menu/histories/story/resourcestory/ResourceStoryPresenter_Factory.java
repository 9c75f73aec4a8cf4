/*
 * Dagger factory for ResourceStoryPresenter. Its get builds a new presenter on every call, since
 * the constructor needs no dependencies.
 */
package ru.priridex.key.ui.menu.histories.story.resourcestory;

import dagger.internal.Factory;

public final class ResourceStoryPresenter_Factory implements Factory<ResourceStoryPresenter> {
  @Override
  public ResourceStoryPresenter get() {
    return newInstance();
  }

  public static ResourceStoryPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResourceStoryPresenter newInstance() {
    return new ResourceStoryPresenter();
  }

  /**
   * The holder class creates the shared factory lazily, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final ResourceStoryPresenter_Factory INSTANCE = new ResourceStoryPresenter_Factory();
  }
}
