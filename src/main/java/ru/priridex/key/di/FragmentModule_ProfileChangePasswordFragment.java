/*
 * Sets up injection for ProfileChangePasswordFragment: its subcomponent is declared and the
 * subcomponent's factory is bound into the map of injector factories keyed by the fragment's
 * class.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.profile.ProfileChangePasswordFragment;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * ProfileChangePasswordFragment}.
 */
@Module(subcomponents = FragmentModule_ProfileChangePasswordFragment.ProfileChangePasswordFragmentSubcomponent.class)
public abstract class FragmentModule_ProfileChangePasswordFragment {
  /**
   * Blocks construction; the module's only binding is abstract.
   */
  private FragmentModule_ProfileChangePasswordFragment() {}

  /**
   * Looked up by ProfileChangePasswordFragment.class when the fragment is injected;
   * create(fragment) builds the subcomponent that injects it, and a duplicate key would fail the
   * graph build.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileChangePasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileChangePasswordFragmentSubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link ProfileChangePasswordFragment}.
   */
  @Subcomponent
  public interface ProfileChangePasswordFragmentSubcomponent extends AndroidInjector<ProfileChangePasswordFragment> {

    /** The {@link AndroidInjector.Factory} for {@link ProfileChangePasswordFragment}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileChangePasswordFragment> {}
  }
}
