/*
 * Registers how AutoStartDurationFragment gets its fields injected. The abstract binding puts this
 * subcomponent's factory into the class-keyed multibound map. dagger.android's dispatching
 * injector uses that map to build a fresh subcomponent for each injected fragment. A component
 * must include this module for the entry to exist.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.car.settings.unit.AutoStartDurationFragment;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * AutoStartDurationFragment}.
 */
@Module(subcomponents = FragmentModule_ProvideAutoStartDurationFragment.AutoStartDurationFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideAutoStartDurationFragment {
  /**
   * Never instantiated; Dagger reads only the annotations.
   */
  private FragmentModule_ProvideAutoStartDurationFragment() {}

  /**
   * Dagger implements this and it is never called; a second entry for the same class key fails the
   * Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(AutoStartDurationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AutoStartDurationFragmentSubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link AutoStartDurationFragment}.
   */
  @Subcomponent
  public interface AutoStartDurationFragmentSubcomponent extends AndroidInjector<AutoStartDurationFragment> {

    /** The {@link AndroidInjector.Factory} for {@link AutoStartDurationFragment}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AutoStartDurationFragment> {}
  }
}
