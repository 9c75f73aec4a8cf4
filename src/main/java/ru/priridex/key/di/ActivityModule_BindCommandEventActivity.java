/*
 * Hooks CommandEventActivity into dagger.android: the module declares
 * CommandEventActivitySubcomponent under the installing component and contributes its factory to
 * the class-keyed injector map.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.events.commands.event.CommandEventActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * CommandEventActivity}.
 */
@Module(subcomponents = ActivityModule_BindCommandEventActivity.CommandEventActivitySubcomponent.class)
public abstract class ActivityModule_BindCommandEventActivity {
  private ActivityModule_BindCommandEventActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CommandEventActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommandEventActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link CommandEventActivity}.
   */
  @Subcomponent
  public interface CommandEventActivitySubcomponent extends AndroidInjector<CommandEventActivity> {

    /** The {@link AndroidInjector.Factory} for {@link CommandEventActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommandEventActivity> {}
  }
}
