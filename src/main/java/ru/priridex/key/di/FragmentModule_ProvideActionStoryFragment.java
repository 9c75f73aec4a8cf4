/*
 * Declares the subcomponent that injects ActionStoryFragment and contributes its factory to the
 * class-keyed map of injector factories used by the dispatching injector.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.histories.story.actionstory.ActionStoryFragment;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * ActionStoryFragment}.
 */
@Module(subcomponents = FragmentModule_ProvideActionStoryFragment.ActionStoryFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideActionStoryFragment {
  /**
   * Not instantiable; only the abstract binding is read.
   */
  private FragmentModule_ProvideActionStoryFragment() {}

  /**
   * Entry under ActionStoryFragment.class; create with the fragment yields the subcomponent that
   * fills its fields, and a second entry for this class would stop the graph from building.
   */
  @Binds
  @IntoMap
  @ClassKey(ActionStoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActionStoryFragmentSubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link ActionStoryFragment}.
   */
  @Subcomponent
  public interface ActionStoryFragmentSubcomponent extends AndroidInjector<ActionStoryFragment> {

    /** The {@link AndroidInjector.Factory} for {@link ActionStoryFragment}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActionStoryFragment> {}
  }
}
