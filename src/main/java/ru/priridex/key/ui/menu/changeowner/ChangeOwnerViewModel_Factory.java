/*
 * Dagger factory that builds ChangeOwnerViewModel from a UnitRepo: get pulls a repo from the held
 * provider and passes it to newInstance, which calls the constructor, so each get call yields a
 * new view model.
 */
package ru.priridex.key.ui.menu.changeowner;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.key.data.UnitRepo;

public final class ChangeOwnerViewModel_Factory implements Factory<ChangeOwnerViewModel> {
  private final Provider<UnitRepo> unitRepoProvider;

  public ChangeOwnerViewModel_Factory(Provider<UnitRepo> unitRepoProvider) {
    this.unitRepoProvider = unitRepoProvider;
  }

  @Override
  public ChangeOwnerViewModel get() {
    return newInstance(unitRepoProvider.get());
  }

  public static ChangeOwnerViewModel_Factory create(Provider<UnitRepo> unitRepoProvider) {
    return new ChangeOwnerViewModel_Factory(unitRepoProvider);
  }

  public static ChangeOwnerViewModel newInstance(UnitRepo unitRepo) {
    return new ChangeOwnerViewModel(unitRepo);
  }
}
