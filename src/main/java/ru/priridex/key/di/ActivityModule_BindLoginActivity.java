/*
 * Binds the factory of a LoginActivity subcomponent into the class-keyed map of injector
 * factories, so a LoginActivity is injected by a subcomponent that the factory creates for that
 * instance.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.auth.login.LoginActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * LoginActivity}.
 */
@Module(subcomponents = ActivityModule_BindLoginActivity.LoginActivitySubcomponent.class)
public abstract class ActivityModule_BindLoginActivity {
  /**
   * Private, so the module is never subclassed from outside; Dagger needs only its declarations.
   */
  private ActivityModule_BindLoginActivity() {}

  /**
   * Dagger fills in this abstract binding, storing the Factory under LoginActivity.class; the same
   * key bound twice in one component stops the build.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link LoginActivity}.
   */
  @Subcomponent
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {

    /** The {@link AndroidInjector.Factory} for {@link LoginActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {}
  }
}
