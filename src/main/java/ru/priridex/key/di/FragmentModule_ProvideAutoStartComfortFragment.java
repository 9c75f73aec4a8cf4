/*
 * Makes AutoStartComfortFragment injectable: a dedicated subcomponent is declared here, and its
 * factory is added to the map of injector factories keyed by the fragment's class.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.car.settings.autostart.AutoStartComfortFragment;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * AutoStartComfortFragment}.
 */
@Module(subcomponents = FragmentModule_ProvideAutoStartComfortFragment.AutoStartComfortFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideAutoStartComfortFragment {
  /**
   * Private constructor; the abstract binding below needs no module instance.
   */
  private FragmentModule_ProvideAutoStartComfortFragment() {}

  /**
   * The dispatching injector finds this factory by AutoStartComfortFragment.class and calls create
   * with the fragment, getting a new subcomponent; a duplicate key for the same class would fail
   * the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(AutoStartComfortFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AutoStartComfortFragmentSubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link AutoStartComfortFragment}.
   */
  @Subcomponent
  public interface AutoStartComfortFragmentSubcomponent extends AndroidInjector<AutoStartComfortFragment> {

    /** The {@link AndroidInjector.Factory} for {@link AutoStartComfortFragment}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AutoStartComfortFragment> {}
  }
}
