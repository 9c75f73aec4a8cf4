/*
 * Registers ChangeBiometricSettingsActivity for injection: the module declares a child
 * subcomponent for that activity and binds the subcomponent's factory into the class-keyed map of
 * injector factories.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.settings.biometric.ChangeBiometricSettingsActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * ChangeBiometricSettingsActivity}.
 */
@Module(subcomponents = ActivityModule_ChangeBiometricSettingsActivity.ChangeBiometricSettingsActivitySubcomponent.class)
public abstract class ActivityModule_ChangeBiometricSettingsActivity {
  /**
   * Private constructor; the abstract binding below means Dagger needs no module instance.
   */
  private ActivityModule_ChangeBiometricSettingsActivity() {}

  /**
   * Map entry under ChangeBiometricSettingsActivity.class; each create call on the factory returns
   * a new subcomponent for one activity instance, and a duplicate key would fail the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(ChangeBiometricSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangeBiometricSettingsActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link ChangeBiometricSettingsActivity}.
   */
  @Subcomponent
  public interface ChangeBiometricSettingsActivitySubcomponent extends AndroidInjector<ChangeBiometricSettingsActivity> {

    /** The {@link AndroidInjector.Factory} for {@link ChangeBiometricSettingsActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangeBiometricSettingsActivity> {}
  }
}
