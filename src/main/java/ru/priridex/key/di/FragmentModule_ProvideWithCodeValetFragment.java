/*
 * Maps WithCodeValetFragment to the factory of its own subcomponent, so dagger-android can inject
 * that fragment's members by class.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.valet.WithCodeValetFragment;

@dagger.Module(subcomponents = FragmentModule_ProvideWithCodeValetFragment.WithCodeValetFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideWithCodeValetFragment {
    private FragmentModule_ProvideWithCodeValetFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(WithCodeValetFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WithCodeValetFragmentSubcomponent.Factory builder);

    /**
     * No modules are listed, so anything WithCodeValetFragment injects must already be bound in
     * the parent component graph.
     */
    @Subcomponent
    public interface WithCodeValetFragmentSubcomponent extends AndroidInjector<WithCodeValetFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WithCodeValetFragment> {
        }
    }
}
