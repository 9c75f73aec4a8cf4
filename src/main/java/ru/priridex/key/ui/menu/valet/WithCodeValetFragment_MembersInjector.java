/*
 * Sets the userRepo field of a WithCodeValetFragment. The stored provider supplies a UnitRepo
 * despite its field name. injectMembers takes one value from it per call and hands it to
 * injectUserRepo, which only writes the field.
 */
package ru.priridex.key.ui.menu.valet;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.priridex.key.data.UnitRepo;

public final class WithCodeValetFragment_MembersInjector implements MembersInjector<WithCodeValetFragment> {
  private final Provider<UnitRepo> userRepoProvider;

  public WithCodeValetFragment_MembersInjector(Provider<UnitRepo> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  public static MembersInjector<WithCodeValetFragment> create(
      Provider<UnitRepo> userRepoProvider) {
    return new WithCodeValetFragment_MembersInjector(userRepoProvider);
  }

  @Override
  public void injectMembers(WithCodeValetFragment instance) {
    injectUserRepo(instance, userRepoProvider.get());
  }

  public static void injectUserRepo(WithCodeValetFragment instance, UnitRepo userRepo) {
    instance.userRepo = userRepo;
  }
}
