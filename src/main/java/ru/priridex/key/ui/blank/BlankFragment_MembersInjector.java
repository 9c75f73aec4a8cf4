/*
 * Sets a BlankFragment's daggerPresenter from its provider, reading the provider once per
 * injectMembers call. The static setter writes the package-private field directly, so this class
 * must stay in the fragment's package.
 */
package ru.priridex.key.ui.blank;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlankFragment_MembersInjector implements MembersInjector<BlankFragment> {
  private final Provider<BlankPresenter> daggerPresenterProvider;

  public BlankFragment_MembersInjector(Provider<BlankPresenter> daggerPresenterProvider) {
    this.daggerPresenterProvider = daggerPresenterProvider;
  }

  public static MembersInjector<BlankFragment> create(
      Provider<BlankPresenter> daggerPresenterProvider) {
    return new BlankFragment_MembersInjector(daggerPresenterProvider);
  }

  @Override
  public void injectMembers(BlankFragment instance) {
    injectDaggerPresenter(instance, daggerPresenterProvider.get());
  }

  public static void injectDaggerPresenter(BlankFragment instance, BlankPresenter daggerPresenter) {
    instance.daggerPresenter = daggerPresenter;
  }
}
