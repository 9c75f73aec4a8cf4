/*
 * Lets BlankFragment be field-injected through dagger.android. Its subcomponent lists no modules,
 * so whatever it injects must be bound in the parent component that includes this module.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.blank.BlankFragment;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * BlankFragment}.
 */
@Module(subcomponents = FragmentModule_ProvideBlankFragment.BlankFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideBlankFragment {
  /**
   * Private: the class is only a holder of Dagger declarations.
   */
  private FragmentModule_ProvideBlankFragment() {}

  /**
   * Binds the factory under BlankFragment's class key; Dagger generates the implementation.
   */
  @Binds
  @IntoMap
  @ClassKey(BlankFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BlankFragmentSubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link BlankFragment}.
   */
  @Subcomponent
  public interface BlankFragmentSubcomponent extends AndroidInjector<BlankFragment> {

    /** The {@link AndroidInjector.Factory} for {@link BlankFragment}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BlankFragment> {}
  }
}
