/*
 * Connects ProfileMainFragment to injection by declaring a subcomponent for it and placing the
 * factory in the map of injector factories under the fragment's class.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.profile.ProfileMainFragment;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * ProfileMainFragment}.
 */
@Module(subcomponents = FragmentModule_ProfileMainFragment.ProfileMainFragmentSubcomponent.class)
public abstract class FragmentModule_ProfileMainFragment {
  /**
   * Private; Dagger never creates this module because the binding is abstract.
   */
  private FragmentModule_ProfileMainFragment() {}

  /**
   * At injection the fragment's class picks this factory, and each create call produces a new
   * subcomponent tied to that one fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileMainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileMainFragmentSubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link ProfileMainFragment}.
   */
  @Subcomponent
  public interface ProfileMainFragmentSubcomponent extends AndroidInjector<ProfileMainFragment> {

    /** The {@link AndroidInjector.Factory} for {@link ProfileMainFragment}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileMainFragment> {}
  }
}
