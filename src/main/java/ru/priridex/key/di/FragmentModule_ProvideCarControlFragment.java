/*
 * Registers a per-instance injector for ControlFragment. The @Binds method adds the generated
 * subcomponent factory to the class-keyed map read by dagger.android, and each injection creates a
 * new subcomponent.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.car.ControlFragment;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * ControlFragment}.
 */
@Module(subcomponents = FragmentModule_ProvideCarControlFragment.ControlFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideCarControlFragment {
  /**
   * Not instantiable; Dagger reads the annotations only.
   */
  private FragmentModule_ProvideCarControlFragment() {}

  /**
   * Implemented by Dagger, never called; the class key must be unique across included modules.
   */
  @Binds
  @IntoMap
  @ClassKey(ControlFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ControlFragmentSubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link ControlFragment}.
   */
  @Subcomponent
  public interface ControlFragmentSubcomponent extends AndroidInjector<ControlFragment> {

    /** The {@link AndroidInjector.Factory} for {@link ControlFragment}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ControlFragment> {}
  }
}
