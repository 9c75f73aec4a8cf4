/*
 * Hooks TripActivity into injection: its subcomponent is declared here and the subcomponent's
 * factory is added to the class-keyed injector factory map.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.events.history.event.TripActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * TripActivity}.
 */
@Module(subcomponents = ActivityModule_BindTripActivity.TripActivitySubcomponent.class)
public abstract class ActivityModule_BindTripActivity {
  /**
   * Not instantiable; only the abstract binding is read.
   */
  private ActivityModule_BindTripActivity() {}

  /**
   * Looked up by TripActivity.class at injection time; create(activity) builds the subcomponent
   * that then injects the activity.
   */
  @Binds
  @IntoMap
  @ClassKey(TripActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TripActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link TripActivity}.
   */
  @Subcomponent
  public interface TripActivitySubcomponent extends AndroidInjector<TripActivity> {

    /** The {@link AndroidInjector.Factory} for {@link TripActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TripActivity> {}
  }
}
