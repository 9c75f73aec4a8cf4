/*
 * Registers the injector for ActiveTariffInfoFragment. The module lists its subcomponent and binds
 * the subcomponent's factory into the class-keyed map of AndroidInjector factories, where
 * dagger.android finds it by the fragment's class.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.guardmonitoring.ActiveTariffInfoFragment;

@dagger.Module(subcomponents = FragmentModule_ActiveTariffInfoFragment.ActiveTariffInfoFragmentSubcomponent.class)
public abstract class FragmentModule_ActiveTariffInfoFragment {
  private FragmentModule_ActiveTariffInfoFragment() {}

  /**
   * The ClassKey and the subcomponent's type argument both name ActiveTariffInfoFragment. If they
   * differed, the factory found under that key would build an injector for another type.
   */
  @Binds
  @IntoMap
  @ClassKey(ActiveTariffInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActiveTariffInfoFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent has no modules, so the fragment's dependencies all come from the parent
   * component.
   */
  @Subcomponent
  public interface ActiveTariffInfoFragmentSubcomponent
      extends AndroidInjector<ActiveTariffInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActiveTariffInfoFragment> {}
  }
}
