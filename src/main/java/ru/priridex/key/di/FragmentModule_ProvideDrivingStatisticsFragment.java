/*
 * Registers DrivingStatisticsFragment with dagger.android. Its subcomponent factory goes into the
 * class-keyed map, and each injection builds a new subcomponent. That subcomponent declares no
 * modules, so all its bindings come from the parent component.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.scoring.statistics.DrivingStatisticsFragment;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * DrivingStatisticsFragment}.
 */
@Module(subcomponents = FragmentModule_ProvideDrivingStatisticsFragment.DrivingStatisticsFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideDrivingStatisticsFragment {
  /**
   * Never instantiated; Dagger uses only the declarations.
   */
  private FragmentModule_ProvideDrivingStatisticsFragment() {}

  /**
   * The key is the fragment's exact class; Dagger writes the implementation.
   */
  @Binds
  @IntoMap
  @ClassKey(DrivingStatisticsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DrivingStatisticsFragmentSubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link DrivingStatisticsFragment}.
   */
  @Subcomponent
  public interface DrivingStatisticsFragmentSubcomponent extends AndroidInjector<DrivingStatisticsFragment> {

    /** The {@link AndroidInjector.Factory} for {@link DrivingStatisticsFragment}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DrivingStatisticsFragment> {}
  }
}
