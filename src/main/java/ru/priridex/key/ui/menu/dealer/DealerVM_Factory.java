/*
 * Dagger factory for DealerVM: each get asks the provider for a UnitRepo and constructs a new
 * DealerVM from it. create wraps a provider, and newInstance skips the provider entirely.
 */
package ru.priridex.key.ui.menu.dealer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.key.data.UnitRepo;

public final class DealerVM_Factory implements Factory<DealerVM> {
  private final Provider<UnitRepo> unitRepoProvider;

  public DealerVM_Factory(Provider<UnitRepo> unitRepoProvider) {
    this.unitRepoProvider = unitRepoProvider;
  }

  @Override
  public DealerVM get() {
    return newInstance(unitRepoProvider.get());
  }

  public static DealerVM_Factory create(Provider<UnitRepo> unitRepoProvider) {
    return new DealerVM_Factory(unitRepoProvider);
  }

  public static DealerVM newInstance(UnitRepo unitRepo) {
    return new DealerVM(unitRepo);
  }
}
