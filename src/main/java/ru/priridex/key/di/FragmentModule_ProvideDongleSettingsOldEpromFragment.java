/*
 * Wires DongleSettingsOldEpromFragment into the class-keyed injector map read by dagger.android's
 * dispatching injector. Whenever such a fragment is injected, that injector creates this
 * subcomponent through its factory and injects the fragment's fields. Without this module in a
 * component, injecting the fragment fails.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.car.settings.unit.donglesettings.DongleSettingsOldEpromFragment;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * DongleSettingsOldEpromFragment}.
 */
@Module(subcomponents = FragmentModule_ProvideDongleSettingsOldEpromFragment.DongleSettingsOldEpromFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideDongleSettingsOldEpromFragment {
  /**
   * Private so nothing instantiates the module.
   */
  private FragmentModule_ProvideDongleSettingsOldEpromFragment() {}

  /**
   * Generated by Dagger and never called; a second module binding the same class key fails the
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(DongleSettingsOldEpromFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DongleSettingsOldEpromFragmentSubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link DongleSettingsOldEpromFragment}.
   */
  @Subcomponent
  public interface DongleSettingsOldEpromFragmentSubcomponent extends AndroidInjector<DongleSettingsOldEpromFragment> {

    /** The {@link AndroidInjector.Factory} for {@link DongleSettingsOldEpromFragment}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DongleSettingsOldEpromFragment> {}
  }
}
