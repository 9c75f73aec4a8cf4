/*
 * Enables member injection of SettingsBluetoothFragment through dagger-android by keying the
 * factory of a nested subcomponent to that fragment class.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.controlbluetooth.SettingsBluetoothFragment;

@dagger.Module(subcomponents = FragmentModule_ProvideSettingsBluetoothFragment.SettingsBluetoothFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideSettingsBluetoothFragment {
    private FragmentModule_ProvideSettingsBluetoothFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(SettingsBluetoothFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsBluetoothFragmentSubcomponent.Factory builder);

    /**
     * The subcomponent is created per injection through its Factory and is bound to one
     * SettingsBluetoothFragment instance. It declares no modules, so all its bindings come from
     * its parent.
     */
    @Subcomponent
    public interface SettingsBluetoothFragmentSubcomponent extends AndroidInjector<SettingsBluetoothFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingsBluetoothFragment> {
        }
    }
}
