/*
 * Injects a CommandsPresenter into a CommandsFragment by writing it directly into the fragment's
 * daggerPresenter field.
 */
package ru.priridex.key.ui.events.commands;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommandsFragment_MembersInjector implements MembersInjector<CommandsFragment> {
  private final Provider<CommandsPresenter> daggerPresenterProvider;

  public CommandsFragment_MembersInjector(Provider<CommandsPresenter> daggerPresenterProvider) {
    this.daggerPresenterProvider = daggerPresenterProvider;
  }

  public static MembersInjector<CommandsFragment> create(
      Provider<CommandsPresenter> daggerPresenterProvider) {
    return new CommandsFragment_MembersInjector(daggerPresenterProvider);
  }

  @Override
  public void injectMembers(CommandsFragment instance) {
    // Asks the provider for a presenter on each injection and hands it to the static setter.
    injectDaggerPresenter(instance, daggerPresenterProvider.get());
  }

  public static void injectDaggerPresenter(CommandsFragment instance,
      CommandsPresenter daggerPresenter) {
    // Direct assignment works because the field can be reached from this package.
    instance.daggerPresenter = daggerPresenter;
  }
}
