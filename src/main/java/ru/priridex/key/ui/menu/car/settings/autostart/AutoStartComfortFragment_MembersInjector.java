/*
 * Injects a single UnitRepo into the userRepo field of an AutoStartComfortFragment. injectMembers
 * takes one value from the stored provider per call and passes it to the static setter.
 */
package ru.priridex.key.ui.menu.car.settings.autostart;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.priridex.key.data.UnitRepo;

public final class AutoStartComfortFragment_MembersInjector implements MembersInjector<AutoStartComfortFragment> {
  private final Provider<UnitRepo> userRepoProvider;

  public AutoStartComfortFragment_MembersInjector(Provider<UnitRepo> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  public static MembersInjector<AutoStartComfortFragment> create(
      Provider<UnitRepo> userRepoProvider) {
    return new AutoStartComfortFragment_MembersInjector(userRepoProvider);
  }

  @Override
  public void injectMembers(AutoStartComfortFragment instance) {
    // Injecting the same fragment again overwrites the field with whatever the provider returns
    // next.
    injectUserRepo(instance, userRepoProvider.get());
  }

  public static void injectUserRepo(AutoStartComfortFragment instance, UnitRepo userRepo) {
    instance.userRepo = userRepo;
  }
}
