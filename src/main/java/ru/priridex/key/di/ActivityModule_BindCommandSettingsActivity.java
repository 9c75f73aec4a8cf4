/*
 * Supplies member injection for CommandSettingsActivity: CommandSettingsActivitySubcomponent is
 * attached to the component that installs this module, and its factory is stored under
 * CommandSettingsActivity.class in the injector map.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.car.settings.commands.CommandSettingsActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * CommandSettingsActivity}.
 */
@Module(subcomponents = ActivityModule_BindCommandSettingsActivity.CommandSettingsActivitySubcomponent.class)
public abstract class ActivityModule_BindCommandSettingsActivity {
  private ActivityModule_BindCommandSettingsActivity() {}

  /**
   * The map key is the exact class, so the dispatching injector finds this factory only for
   * CommandSettingsActivity instances; a duplicate key from another module fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(CommandSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommandSettingsActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link CommandSettingsActivity}.
   */
  @Subcomponent
  public interface CommandSettingsActivitySubcomponent extends AndroidInjector<CommandSettingsActivity> {

    /** The {@link AndroidInjector.Factory} for {@link CommandSettingsActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommandSettingsActivity> {}
  }
}
