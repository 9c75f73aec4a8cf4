/*
 * Registers ResourceStoryFragment with dagger-android by putting its subcomponent factory into the
 * class-keyed injector map.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.histories.story.resourcestory.ResourceStoryFragment;

@dagger.Module(subcomponents = FragmentModule_ProvideResourceStoryFragment.ResourceStoryFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideResourceStoryFragment {
    private FragmentModule_ProvideResourceStoryFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(ResourceStoryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ResourceStoryFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ResourceStoryFragmentSubcomponent extends AndroidInjector<ResourceStoryFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ResourceStoryFragment> {
        }
    }
}
