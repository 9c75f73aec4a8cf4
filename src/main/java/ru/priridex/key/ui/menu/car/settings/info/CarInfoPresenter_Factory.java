/*
 * Builds CarInfoPresenter instances for Dagger from a Context provider and an Api provider. get
 * resolves both and calls newInstance, so every get produces a new presenter rather than reusing
 * one.
 */
package ru.priridex.key.ui.menu.car.settings.info;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.sdk.Api;

public final class CarInfoPresenter_Factory implements Factory<CarInfoPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Api> apiProvider;

  public CarInfoPresenter_Factory(Provider<Context> contextProvider, Provider<Api> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public CarInfoPresenter get() {
    // Dependencies are fetched on each call, not at construction, so the providers may return
    // fresh values each time.
    return newInstance(contextProvider.get(), apiProvider.get());
  }

  public static CarInfoPresenter_Factory create(Provider<Context> contextProvider,
      Provider<Api> apiProvider) {
    return new CarInfoPresenter_Factory(contextProvider, apiProvider);
  }

  public static CarInfoPresenter newInstance(Context context, Api api) {
    return new CarInfoPresenter(context, api);
  }
}
