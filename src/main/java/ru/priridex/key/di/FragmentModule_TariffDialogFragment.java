/*
 * Registers TariffDialogFragment from the menu package for dagger-android member injection through
 * a class-keyed subcomponent factory.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.TariffDialogFragment;

@dagger.Module(subcomponents = FragmentModule_TariffDialogFragment.TariffDialogFragmentSubcomponent.class)
public abstract class FragmentModule_TariffDialogFragment {
    private FragmentModule_TariffDialogFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(TariffDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TariffDialogFragmentSubcomponent.Factory builder);

    /**
     * Injects one TariffDialogFragment per created instance, and the Factory below is the only way
     * the map entry can build it.
     */
    @Subcomponent
    public interface TariffDialogFragmentSubcomponent extends AndroidInjector<TariffDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TariffDialogFragment> {
        }
    }
}
