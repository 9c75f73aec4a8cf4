/*
 * Registers SosActivity for injection by declaring a subcomponent for it and placing the
 * subcomponent factory in the map of injector factories keyed by class.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.car.settings.sos.SosActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * SosActivity}.
 */
@Module(subcomponents = ActivityModule_SosActivity.SosActivitySubcomponent.class)
public abstract class ActivityModule_SosActivity {
  /**
   * Never constructed; the binding is abstract.
   */
  private ActivityModule_SosActivity() {}

  /**
   * Map entry under SosActivity.class; a second entry with this key would fail the graph, and each
   * create call gives a new subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(SosActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SosActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link SosActivity}.
   */
  @Subcomponent
  public interface SosActivitySubcomponent extends AndroidInjector<SosActivity> {

    /** The {@link AndroidInjector.Factory} for {@link SosActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SosActivity> {}
  }
}
