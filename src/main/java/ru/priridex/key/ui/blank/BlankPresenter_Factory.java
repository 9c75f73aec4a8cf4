/*
 * Dagger factory for BlankPresenter. One shared, stateless factory instance comes from a lazily
 * loaded holder class, while each get call builds a new presenter.
 */
package ru.priridex.key.ui.blank;

import dagger.internal.Factory;

public final class BlankPresenter_Factory implements Factory<BlankPresenter> {
  @Override
  public BlankPresenter get() {
    return newInstance();
  }

  public static BlankPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlankPresenter newInstance() {
    return new BlankPresenter();
  }

  private static final class InstanceHolder {
    private static final BlankPresenter_Factory INSTANCE = new BlankPresenter_Factory();
  }
}
