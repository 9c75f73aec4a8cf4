/*
 * Dagger factory for FaqPresenter. create returns one shared factory held lazily in
 * InstanceHolder, while get and newInstance build a new presenter on every call.
 */
package ru.priridex.key.ui.menu.faq.faq_category;

import dagger.internal.Factory;

public final class FaqPresenter_Factory implements Factory<FaqPresenter> {
  @Override
  public FaqPresenter get() {
    return newInstance();
  }

  public static FaqPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FaqPresenter newInstance() {
    return new FaqPresenter();
  }

  private static final class InstanceHolder {
    private static final FaqPresenter_Factory INSTANCE = new FaqPresenter_Factory();
  }
}
