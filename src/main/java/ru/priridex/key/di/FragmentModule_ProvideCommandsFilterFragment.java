/*
 * Registers CommandsFilterFragment with dagger.android. This module's binding places the
 * subcomponent factory in the class-keyed map, and each injection of the fragment builds a new
 * subcomponent and fills its fields.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.events.commands.filter.CommandsFilterFragment;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * CommandsFilterFragment}.
 */
@Module(subcomponents = FragmentModule_ProvideCommandsFilterFragment.CommandsFilterFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideCommandsFilterFragment {
  /**
   * Private so the class is never instantiated; Dagger reads it as a module.
   */
  private FragmentModule_ProvideCommandsFilterFragment() {}

  /**
   * Dagger implements this; the class key is matched against the fragment's exact runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(CommandsFilterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommandsFilterFragmentSubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link CommandsFilterFragment}.
   */
  @Subcomponent
  public interface CommandsFilterFragmentSubcomponent extends AndroidInjector<CommandsFilterFragment> {

    /** The {@link AndroidInjector.Factory} for {@link CommandsFilterFragment}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommandsFilterFragment> {}
  }
}
