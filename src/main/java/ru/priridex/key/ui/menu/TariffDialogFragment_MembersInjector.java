/*
 * Fills the menuRepository field of an already constructed TariffDialogFragment for Dagger members
 * injection. injectMembers takes a value from the provider on each call and hands it to the static
 * setter, which writes the field directly and can also be called on its own.
 */
package ru.priridex.key.ui.menu;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.priridex.key.domain.MenuRepository;

public final class TariffDialogFragment_MembersInjector implements MembersInjector<TariffDialogFragment> {
  private final Provider<MenuRepository> menuRepositoryProvider;

  public TariffDialogFragment_MembersInjector(Provider<MenuRepository> menuRepositoryProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  public static MembersInjector<TariffDialogFragment> create(
      Provider<MenuRepository> menuRepositoryProvider) {
    return new TariffDialogFragment_MembersInjector(menuRepositoryProvider);
  }

  @Override
  public void injectMembers(TariffDialogFragment instance) {
    injectMenuRepository(instance, menuRepositoryProvider.get());
  }

  public static void injectMenuRepository(TariffDialogFragment instance,
      MenuRepository menuRepository) {
    instance.menuRepository = menuRepository;
  }
}
