/*
 * Adds CarSettingsFragment to the dagger.android injector map. The subcomponent declares no
 * modules of its own, so the fragment's injected fields come from the bindings of the component
 * that includes this module.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.car.settings.CarSettingsFragment;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * CarSettingsFragment}.
 */
@Module(subcomponents = FragmentModule_ProvideCarSettingsFragment.CarSettingsFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideCarSettingsFragment {
  /**
   * Prevents instances; only the annotations matter.
   */
  private FragmentModule_ProvideCarSettingsFragment() {}

  /**
   * Map entry from CarSettingsFragment.class to its subcomponent factory; repeating the key
   * elsewhere breaks the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(CarSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CarSettingsFragmentSubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link CarSettingsFragment}.
   */
  @Subcomponent
  public interface CarSettingsFragmentSubcomponent extends AndroidInjector<CarSettingsFragment> {

    /** The {@link AndroidInjector.Factory} for {@link CarSettingsFragment}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CarSettingsFragment> {}
  }
}
