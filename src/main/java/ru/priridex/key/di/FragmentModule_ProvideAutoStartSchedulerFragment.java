/*
 * Makes AutoStartSchedulerFragment injectable through dagger.android. When such a fragment is
 * injected, the dispatching injector finds the factory bound here by the fragment's class. It then
 * creates a new subcomponent and fills the fragment's fields from it.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.car.settings.autostart.AutoStartSchedulerFragment;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * AutoStartSchedulerFragment}.
 */
@Module(subcomponents = FragmentModule_ProvideAutoStartSchedulerFragment.AutoStartSchedulerFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideAutoStartSchedulerFragment {
  /**
   * Private, so the class only holds Dagger declarations.
   */
  private FragmentModule_ProvideAutoStartSchedulerFragment() {}

  /**
   * Map entry keyed by AutoStartSchedulerFragment.class; the key must match the injected object's
   * exact runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(AutoStartSchedulerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AutoStartSchedulerFragmentSubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link AutoStartSchedulerFragment}.
   */
  @Subcomponent
  public interface AutoStartSchedulerFragmentSubcomponent extends AndroidInjector<AutoStartSchedulerFragment> {

    /** The {@link AndroidInjector.Factory} for {@link AutoStartSchedulerFragment}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AutoStartSchedulerFragment> {}
  }
}
