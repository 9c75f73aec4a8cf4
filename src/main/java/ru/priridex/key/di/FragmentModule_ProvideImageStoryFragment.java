/*
 * Registers ImageStoryFragment for dagger-android member injection, keyed by its class in the
 * multibound map of injector factories.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.histories.story.imagestory.ImageStoryFragment;

@dagger.Module(subcomponents = FragmentModule_ProvideImageStoryFragment.ImageStoryFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideImageStoryFragment {
    private FragmentModule_ProvideImageStoryFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(ImageStoryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ImageStoryFragmentSubcomponent.Factory builder);

    /**
     * Extends AndroidInjector for ImageStoryFragment, so its single job is injecting the fields of
     * one such instance, using the parent component's bindings.
     */
    @Subcomponent
    public interface ImageStoryFragmentSubcomponent extends dagger.android.AndroidInjector<ImageStoryFragment> {
        @Subcomponent.Factory
        interface Factory extends dagger.android.AndroidInjector.Factory<ImageStoryFragment> {
        }
    }
}
