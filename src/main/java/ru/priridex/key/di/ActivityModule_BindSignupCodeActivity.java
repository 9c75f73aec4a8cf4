/*
 * Declares a SignupCodeActivity subcomponent and binds its factory into the map of injector
 * factories keyed by activity class, so a SignupCodeActivity is injected by a subcomponent the
 * factory creates for that instance.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.auth.signup.code.SignupCodeActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * SignupCodeActivity}.
 */
@Module(subcomponents = ActivityModule_BindSignupCodeActivity.SignupCodeActivitySubcomponent.class)
public abstract class ActivityModule_BindSignupCodeActivity {
  /**
   * Private constructor; the module only carries annotations for Dagger and cannot be subclassed
   * elsewhere.
   */
  private ActivityModule_BindSignupCodeActivity() {}

  /**
   * Dagger supplies the body, storing the Factory under SignupCodeActivity.class; the same class
   * key bound twice in one component is a build error.
   */
  @Binds
  @IntoMap
  @ClassKey(SignupCodeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignupCodeActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link SignupCodeActivity}.
   */
  @Subcomponent
  public interface SignupCodeActivitySubcomponent extends AndroidInjector<SignupCodeActivity> {

    /** The {@link AndroidInjector.Factory} for {@link SignupCodeActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignupCodeActivity> {}
  }
}
