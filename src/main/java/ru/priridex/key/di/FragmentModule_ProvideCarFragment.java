/*
 * Makes CarFragment injectable by dagger.android, which looks up this factory by the fragment's
 * exact class and injects its fields through a new subcomponent.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.car.CarFragment;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * CarFragment}.
 */
@Module(subcomponents = FragmentModule_ProvideCarFragment.CarFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideCarFragment {
  /**
   * No instances; the class exists for Dagger.
   */
  private FragmentModule_ProvideCarFragment() {}

  /**
   * The parameter names the factory Dagger generates for the nested subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(CarFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CarFragmentSubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link CarFragment}.
   */
  @Subcomponent
  public interface CarFragmentSubcomponent extends AndroidInjector<CarFragment> {

    /** The {@link AndroidInjector.Factory} for {@link CarFragment}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CarFragment> {}
  }
}
