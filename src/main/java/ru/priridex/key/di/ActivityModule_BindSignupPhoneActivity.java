/*
 * Puts a factory for a SignupPhoneActivity subcomponent into Dagger's injector map under that
 * activity's class, so each SignupPhoneActivity instance gets its dependencies from a subcomponent
 * that the factory creates for it.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.auth.signup.phone.SignupPhoneActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * SignupPhoneActivity}.
 */
@Module(subcomponents = ActivityModule_BindSignupPhoneActivity.SignupPhoneActivitySubcomponent.class)
public abstract class ActivityModule_BindSignupPhoneActivity {
  /**
   * Private, so the module cannot be subclassed from outside; Dagger reads only its annotations.
   */
  private ActivityModule_BindSignupPhoneActivity() {}

  /**
   * Left abstract for Dagger, which makes the Factory the map value for SignupPhoneActivity.class;
   * a second entry with that key in one component fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(SignupPhoneActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignupPhoneActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link SignupPhoneActivity}.
   */
  @Subcomponent
  public interface SignupPhoneActivitySubcomponent extends AndroidInjector<SignupPhoneActivity> {

    /** The {@link AndroidInjector.Factory} for {@link SignupPhoneActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignupPhoneActivity> {}
  }
}
