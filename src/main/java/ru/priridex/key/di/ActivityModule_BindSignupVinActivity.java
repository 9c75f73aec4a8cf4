/*
 * Registers a SignupVinActivity subcomponent with Dagger and binds its factory into the
 * class-keyed injector map, so a SignupVinActivity is injected by a subcomponent the factory
 * creates for that instance.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.auth.signup.vin.SignupVinActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * SignupVinActivity}.
 */
@Module(subcomponents = ActivityModule_BindSignupVinActivity.SignupVinActivitySubcomponent.class)
public abstract class ActivityModule_BindSignupVinActivity {
  /**
   * Private constructor: Dagger uses the module only through its annotations, and no other class
   * can subclass it.
   */
  private ActivityModule_BindSignupVinActivity() {}

  /**
   * Dagger writes this binding, mapping SignupVinActivity.class to the Factory; binding that key
   * again in the same component fails at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(SignupVinActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignupVinActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link SignupVinActivity}.
   */
  @Subcomponent
  public interface SignupVinActivitySubcomponent extends AndroidInjector<SignupVinActivity> {

    /** The {@link AndroidInjector.Factory} for {@link SignupVinActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignupVinActivity> {}
  }
}
