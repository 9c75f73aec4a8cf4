/*
 * Provides the injector for DongleSettingsActivity: DongleSettingsActivitySubcomponent is added as
 * a child of the component that includes this module, and its factory is stored in the map keyed
 * by activity class.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.car.settings.unit.donglesettings.DongleSettingsActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * DongleSettingsActivity}.
 */
@Module(subcomponents = ActivityModule_BindDongleSettingsActivity.DongleSettingsActivitySubcomponent.class)
public abstract class ActivityModule_BindDongleSettingsActivity {
  private ActivityModule_BindDongleSettingsActivity() {}

  /**
   * The key ties this entry to DongleSettingsActivity only; another module binding the same class
   * key would make the build fail with a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(DongleSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DongleSettingsActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link DongleSettingsActivity}.
   */
  @Subcomponent
  public interface DongleSettingsActivitySubcomponent extends AndroidInjector<DongleSettingsActivity> {

    /** The {@link AndroidInjector.Factory} for {@link DongleSettingsActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DongleSettingsActivity> {}
  }
}
