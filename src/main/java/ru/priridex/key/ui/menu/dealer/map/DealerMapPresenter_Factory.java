/*
 * Builds a DealerMapPresenter from a Context provider, asking the provider again on every get(),
 * so each call yields a new presenter.
 */
package ru.priridex.key.ui.menu.dealer.map;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerMapPresenter_Factory implements Factory<DealerMapPresenter> {
  private final Provider<Context> contextProvider;

  public DealerMapPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DealerMapPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static DealerMapPresenter_Factory create(Provider<Context> contextProvider) {
    return new DealerMapPresenter_Factory(contextProvider);
  }

  /**
   * Builds directly from a given Context, with no provider involved.
   */
  public static DealerMapPresenter newInstance(Context context) {
    return new DealerMapPresenter(context);
  }
}
