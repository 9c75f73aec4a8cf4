/*
 * Binds WithoutCodeValetFragment to its subcomponent factory in the dagger-android injector map,
 * so that fragment can be injected by class lookup.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.valet.WithoutCodeValetFragment;

@dagger.Module(subcomponents = FragmentModule_WithoutCodeValetFragment.WithoutCodeValetFragmentSubcomponent.class)
public abstract class FragmentModule_WithoutCodeValetFragment {
    private FragmentModule_WithoutCodeValetFragment() {
    }

    /**
     * This entry is separate from the WithCodeValetFragment entry because each concrete class
     * needs its own key; the two classes share a package but not an injector.
     */
    @Binds
    @IntoMap
    @ClassKey(WithoutCodeValetFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WithoutCodeValetFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface WithoutCodeValetFragmentSubcomponent extends AndroidInjector<WithoutCodeValetFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WithoutCodeValetFragment> {
        }
    }
}
