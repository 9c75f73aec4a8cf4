package ru.priridex.key.ui.menu.notifications;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.key.data.UnitRepo;

/**
 * Builds a NotificationSettingsViewModel from its constructor's dependencies; unscoped, so each get() makes a new one.
 */
public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  private final Provider<UnitRepo> unitRepoProvider;

  public NotificationSettingsViewModel_Factory(
      Provider<UnitRepo> unitRepoProvider) {
    this.unitRepoProvider = unitRepoProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    return newInstance(unitRepoProvider.get());
  }

  public static NotificationSettingsViewModel_Factory create(
      Provider<UnitRepo> unitRepoProvider) {
    return new NotificationSettingsViewModel_Factory(unitRepoProvider);
  }

  public static NotificationSettingsViewModel newInstance(UnitRepo unitRepo) {
    return new NotificationSettingsViewModel(unitRepo);
  }
}
