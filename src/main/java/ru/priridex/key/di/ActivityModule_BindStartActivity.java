/*
 * Registers a StartActivity subcomponent and adds its factory to Dagger's class-keyed injector
 * map, so a StartActivity instance is injected by a subcomponent that the factory creates for that
 * instance.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.start.StartActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * StartActivity}.
 */
@Module(subcomponents = ActivityModule_BindStartActivity.StartActivitySubcomponent.class)
public abstract class ActivityModule_BindStartActivity {
  /**
   * Private constructor; the module only carries annotations for Dagger and cannot be subclassed
   * elsewhere.
   */
  private ActivityModule_BindStartActivity() {}

  /**
   * Dagger implements this abstract binding, storing the Factory under StartActivity.class; the
   * same key bound twice in one component is a build error.
   */
  @Binds
  @IntoMap
  @ClassKey(StartActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StartActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link StartActivity}.
   */
  @Subcomponent
  public interface StartActivitySubcomponent extends AndroidInjector<StartActivity> {

    /** The {@link AndroidInjector.Factory} for {@link StartActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StartActivity> {}
  }
}
