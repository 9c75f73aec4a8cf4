/*
 * Makes LocationFragment injectable: the module declares a subcomponent for that fragment and
 * binds the subcomponent's factory into the map of injector factories keyed by the fragment's
 * class.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.car.LocationFragment;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * LocationFragment}.
 */
@Module(subcomponents = FragmentModule_BindLocationActivity.LocationFragmentSubcomponent.class)
public abstract class FragmentModule_BindLocationActivity {
  /**
   * Private; the abstract binding means no module instance is ever made.
   */
  private FragmentModule_BindLocationActivity() {}

  /**
   * Keyed by LocationFragment.class; when the fragment is injected, this factory's create call
   * builds a new subcomponent for that instance.
   */
  @Binds
  @IntoMap
  @ClassKey(LocationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LocationFragmentSubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link LocationFragment}.
   */
  @Subcomponent
  public interface LocationFragmentSubcomponent extends AndroidInjector<LocationFragment> {

    /** The {@link AndroidInjector.Factory} for {@link LocationFragment}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationFragment> {}
  }
}
