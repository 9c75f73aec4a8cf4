/*
 * Registers SettingsFragment for dagger-android injection, mapping the fragment class to its
 * subcomponent factory.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.settings.SettingsFragment;

@dagger.Module(subcomponents = FragmentModule_ProvideSettingsFragment.SettingsFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideSettingsFragment {
    private FragmentModule_ProvideSettingsFragment() {
    }

    /**
     * Contributes one entry to the Map<Class<?>, AndroidInjector.Factory<?>> multibinding, which
     * is assembled from every installed module that contributes such an entry.
     */
    @Binds
    @IntoMap
    @ClassKey(SettingsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingsFragment> {
        }
    }
}
