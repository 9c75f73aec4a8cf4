/*
 * Registers a SetPinFromSettingsActivity subcomponent and puts its factory into the injector map
 * keyed by activity class; it is a separate entry from SetPinActivity's, so each activity class is
 * injected by its own subcomponent, created by the matching factory.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.settings.setpin.SetPinFromSettingsActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * SetPinFromSettingsActivity}.
 */
@Module(subcomponents = ActivityModule_BindSetPinFromSettingsActivity.SetPinFromSettingsActivitySubcomponent.class)
public abstract class ActivityModule_BindSetPinFromSettingsActivity {
  /**
   * Private constructor; Dagger reads the module only for its annotations, and no other class can
   * subclass it.
   */
  private ActivityModule_BindSetPinFromSettingsActivity() {}

  /**
   * Dagger implements this binding by mapping SetPinFromSettingsActivity.class to the Factory; a
   * duplicate entry for that key in one component fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(SetPinFromSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SetPinFromSettingsActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link SetPinFromSettingsActivity}.
   */
  @Subcomponent
  public interface SetPinFromSettingsActivitySubcomponent extends AndroidInjector<SetPinFromSettingsActivity> {

    /** The {@link AndroidInjector.Factory} for {@link SetPinFromSettingsActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SetPinFromSettingsActivity> {}
  }
}
