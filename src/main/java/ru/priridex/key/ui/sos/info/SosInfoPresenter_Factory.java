/*
 * Creates SosInfoPresenter objects for injection. create always returns the one shared factory,
 * built lazily through InstanceHolder, while get and newInstance make a new presenter on every
 * call.
 */
package ru.priridex.key.ui.sos.info;

import dagger.internal.Factory;

public final class SosInfoPresenter_Factory implements Factory<SosInfoPresenter> {
  @Override
  public SosInfoPresenter get() {
    return newInstance();
  }

  public static SosInfoPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SosInfoPresenter newInstance() {
    return new SosInfoPresenter();
  }

  private static final class InstanceHolder {
    private static final SosInfoPresenter_Factory INSTANCE = new SosInfoPresenter_Factory();
  }
}
