/*
 * Dagger factory whose get builds a new presenter on every call. The factory itself is one shared
 * instance, kept in a nested holder class.
 */
package ru.priridex.key.ui.menu.histories.story.actionstory;

import dagger.internal.Factory;

public final class ActionStoryPresenter_Factory implements Factory<ActionStoryPresenter> {
  @Override
  public ActionStoryPresenter get() {
    return newInstance();
  }

  public static ActionStoryPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionStoryPresenter newInstance() {
    return new ActionStoryPresenter();
  }

  /**
   * The JVM initialises this holder once, on the first create call, so INSTANCE is created lazily
   * and only once.
   */
  private static final class InstanceHolder {
    private static final ActionStoryPresenter_Factory INSTANCE = new ActionStoryPresenter_Factory();
  }
}
