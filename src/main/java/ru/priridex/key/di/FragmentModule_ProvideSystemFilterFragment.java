/*
 * Makes SystemFilterFragment injectable via dagger-android: its class keys a map entry holding the
 * factory of the nested subcomponent declared below.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.events.system.filter.SystemFilterFragment;

@dagger.Module(subcomponents = FragmentModule_ProvideSystemFilterFragment.SystemFilterFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideSystemFilterFragment {
    private FragmentModule_ProvideSystemFilterFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(SystemFilterFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SystemFilterFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface SystemFilterFragmentSubcomponent extends AndroidInjector<SystemFilterFragment> {
        /**
         * Dagger implements this factory, and calling create with a fragment yields an injector
         * that fills that fragment's injected members.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SystemFilterFragment> {
        }
    }
}
