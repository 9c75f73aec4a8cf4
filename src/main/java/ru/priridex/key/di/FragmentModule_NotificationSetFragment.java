/*
 * Registers NotificationSetFragment for injection: a subcomponent for the fragment is declared,
 * and its factory is published in the map of injector factories under the fragment's class.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.notifications.NotificationSetFragment;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * NotificationSetFragment}.
 */
@Module(subcomponents = FragmentModule_NotificationSetFragment.NotificationSetFragmentSubcomponent.class)
public abstract class FragmentModule_NotificationSetFragment {
  /**
   * Never instantiated; Dagger reads this module only for its abstract binding.
   */
  private FragmentModule_NotificationSetFragment() {}

  /**
   * The dispatching injector finds this factory by the fragment's class and calls create with the
   * fragment; a duplicate key for the same class would fail the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(NotificationSetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationSetFragmentSubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link NotificationSetFragment}.
   */
  @Subcomponent
  public interface NotificationSetFragmentSubcomponent extends AndroidInjector<NotificationSetFragment> {

    /** The {@link AndroidInjector.Factory} for {@link NotificationSetFragment}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationSetFragment> {}
  }
}
