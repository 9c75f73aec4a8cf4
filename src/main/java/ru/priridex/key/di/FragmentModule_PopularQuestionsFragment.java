/*
 * Gives PopularQuestionsFragment an injector by declaring its own subcomponent and contributing
 * that subcomponent's factory to the class-keyed map of injector factories.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.popularquestions.PopularQuestionsFragment;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * PopularQuestionsFragment}.
 */
@Module(subcomponents = FragmentModule_PopularQuestionsFragment.PopularQuestionsFragmentSubcomponent.class)
public abstract class FragmentModule_PopularQuestionsFragment {
  /**
   * Private constructor; no concrete provider here needs an instance.
   */
  private FragmentModule_PopularQuestionsFragment() {}

  /**
   * Map entry under PopularQuestionsFragment.class; each create call returns a separate
   * subcomponent, so two fragment instances never share one injector.
   */
  @Binds
  @IntoMap
  @ClassKey(PopularQuestionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PopularQuestionsFragmentSubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link PopularQuestionsFragment}.
   */
  @Subcomponent
  public interface PopularQuestionsFragmentSubcomponent extends AndroidInjector<PopularQuestionsFragment> {

    /** The {@link AndroidInjector.Factory} for {@link PopularQuestionsFragment}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PopularQuestionsFragment> {}
  }
}
