/*
 * Registers an OtherServicesActivity subcomponent and binds its factory into the map of injector
 * factories keyed by activity class, so an OtherServicesActivity instance has its fields filled by
 * a subcomponent the factory creates.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.services.OtherServicesActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * OtherServicesActivity}.
 */
@Module(subcomponents = ActivityModule_BindOtherServicesActivity.OtherServicesActivitySubcomponent.class)
public abstract class ActivityModule_BindOtherServicesActivity {
  /**
   * Private, so no other class can subclass or extend the module; only its annotations matter to
   * Dagger.
   */
  private ActivityModule_BindOtherServicesActivity() {}

  /**
   * Dagger writes this binding: OtherServicesActivity.class maps to the Factory, and binding that
   * key twice in one component fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(OtherServicesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OtherServicesActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link OtherServicesActivity}.
   */
  @Subcomponent
  public interface OtherServicesActivitySubcomponent extends AndroidInjector<OtherServicesActivity> {

    /** The {@link AndroidInjector.Factory} for {@link OtherServicesActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OtherServicesActivity> {}
  }
}
