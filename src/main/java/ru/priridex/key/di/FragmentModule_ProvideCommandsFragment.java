/*
 * Provides the dagger.android injector for CommandsFragment. If no component includes this module,
 * injecting that fragment fails because the dispatching injector finds no factory for its class.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.events.commands.CommandsFragment;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * CommandsFragment}.
 */
@Module(subcomponents = FragmentModule_ProvideCommandsFragment.CommandsFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideCommandsFragment {
  /**
   * Never instantiated; Dagger only reads the declarations.
   */
  private FragmentModule_ProvideCommandsFragment() {}

  /**
   * Adds the factory under CommandsFragment.class; the subcomponent lists no modules, so it uses
   * the parent's bindings.
   */
  @Binds
  @IntoMap
  @ClassKey(CommandsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommandsFragmentSubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link CommandsFragment}.
   */
  @Subcomponent
  public interface CommandsFragmentSubcomponent extends AndroidInjector<CommandsFragment> {

    /** The {@link AndroidInjector.Factory} for {@link CommandsFragment}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommandsFragment> {}
  }
}
