/*
 * Dagger members injector that fills a CommandsFilterFragment's fields from two providers. The
 * constructor and create only store the providers. Each injectMembers call then asks both
 * providers for a value, setting the child fragment injector through the base preference
 * fragment's injector and the data store directly on the field.
 */
package ru.priridex.key.ui.events.commands.filter;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.priridex.key.data.filters.CommandsFilterDataStore;
import ru.priridex.key.ui.base.BaseDaggerPreferenceFragment_MembersInjector;

public final class CommandsFilterFragment_MembersInjector implements
    MembersInjector<CommandsFilterFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CommandsFilterDataStore> dataStoreProvider;

  public CommandsFilterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CommandsFilterDataStore> dataStoreProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static MembersInjector<CommandsFilterFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CommandsFilterDataStore> dataStoreProvider) {
    return new CommandsFilterFragment_MembersInjector(childFragmentInjectorProvider, dataStoreProvider);
  }

  @Override
  public void injectMembers(CommandsFilterFragment instance) {
    // The base-class field is filled first, through the parent injector's static helper, and this
    // class's own field second.
    BaseDaggerPreferenceFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectDataStore(instance, dataStoreProvider.get());
  }

  /**
   * Writes the field directly, so dataStore must be accessible from this package. The method is
   * public and static, so it can be called without an injector instance.
   */
  public static void injectDataStore(CommandsFilterFragment instance,
      CommandsFilterDataStore dataStore) {
    instance.dataStore = dataStore;
  }
}
