/*
 * Creates TempguardPresenter instances for Dagger. create returns one shared factory held in a
 * lazily loaded holder class, while get and newInstance build a new presenter on every call.
 */
package ru.priridex.key.ui.menu.services.tempguard;

import dagger.internal.Factory;

public final class TempguardPresenter_Factory implements Factory<TempguardPresenter> {
  @Override
  public TempguardPresenter get() {
    return newInstance();
  }

  public static TempguardPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TempguardPresenter newInstance() {
    return new TempguardPresenter();
  }

  private static final class InstanceHolder {
    private static final TempguardPresenter_Factory INSTANCE = new TempguardPresenter_Factory();
  }
}
