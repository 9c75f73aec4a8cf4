/*
 * Gives PlaceholderFragment a dagger-android injector by binding the nested subcomponent's factory
 * into the injector map under PlaceholderFragment.class.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.car.adapter.PlaceholderFragment;

@dagger.Module(subcomponents = FragmentModule_ProvidePlaceholderFragment.PlaceholderFragmentSubcomponent.class)
public abstract class FragmentModule_ProvidePlaceholderFragment {
    /**
     * Private because nothing here is instantiated: all bindings are abstract and Dagger resolves
     * them at build time.
     */
    private FragmentModule_ProvidePlaceholderFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(PlaceholderFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlaceholderFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface PlaceholderFragmentSubcomponent extends AndroidInjector<PlaceholderFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PlaceholderFragment> {
        }
    }
}
