/*
 * Puts a factory for a SosOrderActivity subcomponent into Dagger's class-keyed injector map, so a
 * SosOrderActivity instance is injected by a subcomponent that the factory creates for that
 * instance.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.sos.order.SosOrderActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * SosOrderActivity}.
 */
@Module(subcomponents = ActivityModule_BindSosOrderActivity.SosOrderActivitySubcomponent.class)
public abstract class ActivityModule_BindSosOrderActivity {
  /**
   * Private, so no other class can subclass the module; Dagger uses only its annotations.
   */
  private ActivityModule_BindSosOrderActivity() {}

  /**
   * Left abstract for Dagger, which makes the Factory the map value for SosOrderActivity.class;
   * binding that key twice in one component fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(SosOrderActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SosOrderActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link SosOrderActivity}.
   */
  @Subcomponent
  public interface SosOrderActivitySubcomponent extends AndroidInjector<SosOrderActivity> {

    /** The {@link AndroidInjector.Factory} for {@link SosOrderActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SosOrderActivity> {}
  }
}
