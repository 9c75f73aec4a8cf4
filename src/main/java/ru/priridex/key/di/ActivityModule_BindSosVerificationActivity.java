/*
 * Declares a SosVerificationActivity subcomponent and binds its factory into the map of injector
 * factories keyed by activity class, so each SosVerificationActivity instance gets its
 * dependencies from a subcomponent that the factory creates for it.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.sos.verification.SosVerificationActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * SosVerificationActivity}.
 */
@Module(subcomponents = ActivityModule_BindSosVerificationActivity.SosVerificationActivitySubcomponent.class)
public abstract class ActivityModule_BindSosVerificationActivity {
  /**
   * Private, so the module cannot be subclassed from outside; Dagger uses only its annotations and
   * the abstract binding.
   */
  private ActivityModule_BindSosVerificationActivity() {}

  /**
   * No body is needed; Dagger maps SosVerificationActivity.class to the Factory, and the parameter
   * type must implement the return type or the build fails, as it does for a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(SosVerificationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SosVerificationActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link SosVerificationActivity}.
   */
  @Subcomponent
  public interface SosVerificationActivitySubcomponent extends AndroidInjector<SosVerificationActivity> {

    /** The {@link AndroidInjector.Factory} for {@link SosVerificationActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SosVerificationActivity> {}
  }
}
