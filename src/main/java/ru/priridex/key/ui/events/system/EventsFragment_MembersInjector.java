/*
 * Sets EventsFragment's daggerPresenter field from a provider of SystemPresenter. Each call to
 * injectMembers asks the provider again, so whether fragments share a presenter depends only on
 * that provider.
 */
package ru.priridex.key.ui.events.system;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventsFragment_MembersInjector implements MembersInjector<EventsFragment> {
  private final Provider<SystemPresenter> daggerPresenterProvider;

  public EventsFragment_MembersInjector(Provider<SystemPresenter> daggerPresenterProvider) {
    this.daggerPresenterProvider = daggerPresenterProvider;
  }

  public static MembersInjector<EventsFragment> create(
      Provider<SystemPresenter> daggerPresenterProvider) {
    return new EventsFragment_MembersInjector(daggerPresenterProvider);
  }

  @Override
  public void injectMembers(EventsFragment instance) {
    injectDaggerPresenter(instance, daggerPresenterProvider.get());
  }

  public static void injectDaggerPresenter(EventsFragment instance,
      SystemPresenter daggerPresenter) {
    // Writes the package-private field directly, so this class must stay in the fragment's
    // package.
    instance.daggerPresenter = daggerPresenter;
  }
}
