/*
 * Contributes the injector for CommandsFilterActivity by declaring
 * CommandsFilterActivitySubcomponent as a child subcomponent and placing its factory in the
 * activity-class-keyed map that dagger.android reads.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.events.commands.filter.CommandsFilterActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * CommandsFilterActivity}.
 */
@Module(subcomponents = ActivityModule_BindCommandsFilterActivity.CommandsFilterActivitySubcomponent.class)
public abstract class ActivityModule_BindCommandsFilterActivity {
  /**
   * Private and never invoked; the module only holds abstract bindings.
   */
  private ActivityModule_BindCommandsFilterActivity() {}

  /**
   * Bodyless: Dagger supplies the generated factory as this map entry's value, and that factory
   * creates a new subcomponent on each create call.
   */
  @Binds
  @IntoMap
  @ClassKey(CommandsFilterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommandsFilterActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link CommandsFilterActivity}.
   */
  @Subcomponent
  public interface CommandsFilterActivitySubcomponent extends AndroidInjector<CommandsFilterActivity> {

    /** The {@link AndroidInjector.Factory} for {@link CommandsFilterActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommandsFilterActivity> {}
  }
}
