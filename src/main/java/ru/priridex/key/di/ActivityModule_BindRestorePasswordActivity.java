/*
 * Declares a RestorePasswordActivity subcomponent and binds its factory into the map of injector
 * factories keyed by activity class, so a RestorePasswordActivity has its fields filled by a
 * subcomponent the factory creates for that instance.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.auth.restorepassword.RestorePasswordActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * RestorePasswordActivity}.
 */
@Module(subcomponents = ActivityModule_BindRestorePasswordActivity.RestorePasswordActivitySubcomponent.class)
public abstract class ActivityModule_BindRestorePasswordActivity {
  /**
   * Private, so no other class can subclass the module; Dagger uses only its annotations and the
   * abstract binding.
   */
  private ActivityModule_BindRestorePasswordActivity() {}

  /**
   * Abstract with no body: Dagger maps RestorePasswordActivity.class to the Factory, and a second
   * entry with that class key in the same component fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(RestorePasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RestorePasswordActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link RestorePasswordActivity}.
   */
  @Subcomponent
  public interface RestorePasswordActivitySubcomponent extends AndroidInjector<RestorePasswordActivity> {

    /** The {@link AndroidInjector.Factory} for {@link RestorePasswordActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RestorePasswordActivity> {}
  }
}
