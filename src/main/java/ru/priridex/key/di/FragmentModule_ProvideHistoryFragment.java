/*
 * Maps HistoryFragment to the factory of its own injector subcomponent, so dagger-android can
 * inject that fragment by class lookup.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.events.history.HistoryFragment;

@dagger.Module(subcomponents = FragmentModule_ProvideHistoryFragment.HistoryFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideHistoryFragment {
    private FragmentModule_ProvideHistoryFragment() {
    }

    /**
     * Lookup uses the instance's exact runtime class, so only a HistoryFragment itself matches
     * this entry; a subclass gets no entry here.
     */
    @Binds
    @IntoMap
    @ClassKey(HistoryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HistoryFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface HistoryFragmentSubcomponent extends dagger.android.AndroidInjector<HistoryFragment> {
        @Subcomponent.Factory
        interface Factory extends dagger.android.AndroidInjector.Factory<HistoryFragment> {
        }
    }
}
