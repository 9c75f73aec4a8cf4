/*
 * Makes GlassActivationActivity injectable: its subcomponent is declared here, and the
 * subcomponent factory is published in the map of injector factories under the activity's class.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.car.settings.unit.GlassActivationActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * GlassActivationActivity}.
 */
@Module(subcomponents = ActivityModule_GlassActivationActivity.GlassActivationActivitySubcomponent.class)
public abstract class ActivityModule_GlassActivationActivity {
  /**
   * Never constructed; the only binding is abstract.
   */
  private ActivityModule_GlassActivationActivity() {}

  /**
   * At injection the activity's class selects this factory; create(activity) builds the
   * subcomponent that injects it, and a second entry for the same class would stop the graph from
   * building.
   */
  @Binds
  @IntoMap
  @ClassKey(GlassActivationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GlassActivationActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link GlassActivationActivity}.
   */
  @Subcomponent
  public interface GlassActivationActivitySubcomponent extends AndroidInjector<GlassActivationActivity> {

    /** The {@link AndroidInjector.Factory} for {@link GlassActivationActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GlassActivationActivity> {}
  }
}
