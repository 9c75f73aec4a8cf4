/*
 * Builds QrtPresenter instances for Dagger: get pulls a Context from the stored provider and
 * passes it to newInstance, so every get call makes a new presenter.
 */
package ru.priridex.key.ui.intro.qrt;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrtPresenter_Factory implements Factory<QrtPresenter> {
  private final Provider<Context> contextProvider;

  public QrtPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QrtPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static QrtPresenter_Factory create(Provider<Context> contextProvider) {
    return new QrtPresenter_Factory(contextProvider);
  }

  /**
   * Builds a presenter directly from an existing Context.
   */
  public static QrtPresenter newInstance(Context context) {
    return new QrtPresenter(context);
  }
}
