/*
 * Registers DongleSettingsEmptyFragment for dagger.android injection. The abstract @Binds method
 * puts this subcomponent's factory into the map keyed by fragment class. When such a fragment is
 * injected, the dispatching injector builds a fresh subcomponent and fills the fragment's fields
 * from the parent component's bindings.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.car.settings.unit.donglesettings.DongleSettingsEmptyFragment;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * DongleSettingsEmptyFragment}.
 */
@Module(subcomponents = FragmentModule_ProvideDongleSettingsEmptyFragment.DongleSettingsEmptyFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideDongleSettingsEmptyFragment {
  /**
   * Private: Dagger reads only the annotations.
   */
  private FragmentModule_ProvideDongleSettingsEmptyFragment() {}

  /**
   * Never called; a duplicate class key fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(DongleSettingsEmptyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DongleSettingsEmptyFragmentSubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link DongleSettingsEmptyFragment}.
   */
  @Subcomponent
  public interface DongleSettingsEmptyFragmentSubcomponent extends AndroidInjector<DongleSettingsEmptyFragment> {

    /** The {@link AndroidInjector.Factory} for {@link DongleSettingsEmptyFragment}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DongleSettingsEmptyFragment> {}
  }
}
