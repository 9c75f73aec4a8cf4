/*
 * Binds the factory for a PinActivity subcomponent into the map keyed by activity class, so a
 * PinActivity gets its members from a subcomponent that the factory creates for that instance.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.auth.pin.PinActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * PinActivity}.
 */
@Module(subcomponents = ActivityModule_BindPinActivity.PinActivitySubcomponent.class)
public abstract class ActivityModule_BindPinActivity {
  /**
   * Private constructor; the module only carries annotations for Dagger and cannot be subclassed
   * elsewhere.
   */
  private ActivityModule_BindPinActivity() {}

  /**
   * Left abstract for Dagger, which maps PinActivity.class to the Factory; a second binding with
   * that key in one component fails at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(PinActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PinActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link PinActivity}.
   */
  @Subcomponent
  public interface PinActivitySubcomponent extends AndroidInjector<PinActivity> {

    /** The {@link AndroidInjector.Factory} for {@link PinActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PinActivity> {}
  }
}
