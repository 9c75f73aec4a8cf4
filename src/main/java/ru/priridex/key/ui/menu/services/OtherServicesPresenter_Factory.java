/*
 * Dagger factory for the dependency-free OtherServicesPresenter. create returns one shared factory
 * held lazily in InstanceHolder, while each get or newInstance call builds a new presenter.
 */
package ru.priridex.key.ui.menu.services;

import dagger.internal.Factory;

public final class OtherServicesPresenter_Factory implements Factory<OtherServicesPresenter> {
  @Override
  public OtherServicesPresenter get() {
    return newInstance();
  }

  public static OtherServicesPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OtherServicesPresenter newInstance() {
    return new OtherServicesPresenter();
  }

  private static final class InstanceHolder {
    private static final OtherServicesPresenter_Factory INSTANCE = new OtherServicesPresenter_Factory();
  }
}
