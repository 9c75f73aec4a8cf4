/*
 * Registers EventsFragment, from the events.system package, with dagger-android by binding its
 * subcomponent factory into the class-keyed injector map.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.events.system.EventsFragment;

@dagger.Module(subcomponents = FragmentModule_ProvideSystemFragment.EventsFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideSystemFragment {
    private FragmentModule_ProvideSystemFragment() {
    }

    /**
     * The key is EventsFragment.class, so this entry is the one found when an EventsFragment
     * instance asks to be injected.
     */
    @Binds
    @IntoMap
    @ClassKey(EventsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EventsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface EventsFragmentSubcomponent extends AndroidInjector<EventsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EventsFragment> {
        }
    }
}
