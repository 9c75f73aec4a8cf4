/*
 * Lets dagger.android inject DongleSettingsNewEpromFragment. The factory bound here is found by
 * the fragment's exact runtime class, so a subclass would need its own entry. Each injection
 * creates a new subcomponent.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.car.settings.unit.donglesettings.DongleSettingsNewEpromFragment;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * DongleSettingsNewEpromFragment}.
 */
@Module(subcomponents = FragmentModule_ProvideDongleSettingsNewEpromFragment.DongleSettingsNewEpromFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideDongleSettingsNewEpromFragment {
  /**
   * No instances; the class only holds a Dagger module.
   */
  private FragmentModule_ProvideDongleSettingsNewEpromFragment() {}

  /**
   * Implemented by Dagger; the subcomponent has no modules, so injected fields come from the
   * component that includes this module.
   */
  @Binds
  @IntoMap
  @ClassKey(DongleSettingsNewEpromFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DongleSettingsNewEpromFragmentSubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link DongleSettingsNewEpromFragment}.
   */
  @Subcomponent
  public interface DongleSettingsNewEpromFragmentSubcomponent extends AndroidInjector<DongleSettingsNewEpromFragment> {

    /** The {@link AndroidInjector.Factory} for {@link DongleSettingsNewEpromFragment}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DongleSettingsNewEpromFragment> {}
  }
}
