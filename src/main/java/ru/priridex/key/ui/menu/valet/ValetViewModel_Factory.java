/*
 * Builds ValetViewModel instances for injection. get asks the stored provider for a UnitRepo on
 * each call and passes it to newInstance, so every call yields a new view model; create and the
 * constructor only wrap the provider.
 */
package ru.priridex.key.ui.menu.valet;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.key.data.UnitRepo;

public final class ValetViewModel_Factory implements Factory<ValetViewModel> {
  private final Provider<UnitRepo> unitRepoProvider;

  public ValetViewModel_Factory(Provider<UnitRepo> unitRepoProvider) {
    this.unitRepoProvider = unitRepoProvider;
  }

  @Override
  public ValetViewModel get() {
    return newInstance(unitRepoProvider.get());
  }

  public static ValetViewModel_Factory create(Provider<UnitRepo> unitRepoProvider) {
    return new ValetViewModel_Factory(unitRepoProvider);
  }

  public static ValetViewModel newInstance(UnitRepo unitRepo) {
    return new ValetViewModel(unitRepo);
  }
}
