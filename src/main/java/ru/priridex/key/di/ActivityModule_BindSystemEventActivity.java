/*
 * Makes SystemEventActivity injectable by declaring a subcomponent for it and contributing the
 * subcomponent factory to the map of injector factories, keyed by the activity's class.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.events.system.event.SystemEventActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * SystemEventActivity}.
 */
@Module(subcomponents = ActivityModule_BindSystemEventActivity.SystemEventActivitySubcomponent.class)
public abstract class ActivityModule_BindSystemEventActivity {
  /**
   * Never constructed; the binding below is abstract, so Dagger needs no module instance.
   */
  private ActivityModule_BindSystemEventActivity() {}

  /**
   * One map entry: at injection the activity's class picks this factory, and create(activity)
   * returns the subcomponent that injects it.
   */
  @Binds
  @IntoMap
  @ClassKey(SystemEventActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SystemEventActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link SystemEventActivity}.
   */
  @Subcomponent
  public interface SystemEventActivitySubcomponent extends AndroidInjector<SystemEventActivity> {

    /** The {@link AndroidInjector.Factory} for {@link SystemEventActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SystemEventActivity> {}
  }
}
