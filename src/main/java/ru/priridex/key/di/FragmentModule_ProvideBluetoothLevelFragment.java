/*
 * Connects BluetoothLevelFragment to dagger.android's injection map. When such a fragment is
 * injected, the dispatching injector finds the factory by the fragment's class, creates this
 * subcomponent and injects the fragment's fields from it.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.controlbluetooth.BluetoothLevelFragment;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * BluetoothLevelFragment}.
 */
@Module(subcomponents = FragmentModule_ProvideBluetoothLevelFragment.BluetoothLevelFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideBluetoothLevelFragment {
  /**
   * Blocks instantiation; Dagger uses the class only as a module.
   */
  private FragmentModule_ProvideBluetoothLevelFragment() {}

  /**
   * Entry keyed by BluetoothLevelFragment.class; the lookup uses the exact runtime class, so a
   * subclass would not match.
   */
  @Binds
  @IntoMap
  @ClassKey(BluetoothLevelFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BluetoothLevelFragmentSubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link BluetoothLevelFragment}.
   */
  @Subcomponent
  public interface BluetoothLevelFragmentSubcomponent extends AndroidInjector<BluetoothLevelFragment> {

    /** The {@link AndroidInjector.Factory} for {@link BluetoothLevelFragment}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BluetoothLevelFragment> {}
  }
}
