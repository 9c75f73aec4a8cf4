/*
 * Dagger factory for ViewModelFactory, which takes a map from ViewModel class to a provider of
 * that ViewModel. get resolves the map on each call and passes it to the constructor, while
 * newInstance builds one directly from a map the caller already holds.
 */
package ru.priridex.key.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  /**
   * Stored as a provider of the whole map, so the map is only looked up when get runs, not when
   * this factory is created.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> factoriesProvider;

  public ViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> factoriesProvider) {
    this.factoriesProvider = factoriesProvider;
  }

  @Override
  public ViewModelFactory get() {
    return newInstance(factoriesProvider.get());
  }

  public static ViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> factoriesProvider) {
    return new ViewModelFactory_Factory(factoriesProvider);
  }

  public static ViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> factories) {
    return new ViewModelFactory(factories);
  }
}
