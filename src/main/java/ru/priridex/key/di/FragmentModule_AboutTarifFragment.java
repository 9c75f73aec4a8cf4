/*
 * Registers the injector for AboutTarifFragment by listing its subcomponent on the module. The
 * subcomponent's factory goes into the map of AndroidInjector factories under the fragment's
 * class.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.guardmonitoring.AboutTarifFragment;

@dagger.Module(subcomponents = FragmentModule_AboutTarifFragment.AboutTarifFragmentSubcomponent.class)
public abstract class FragmentModule_AboutTarifFragment {
  private FragmentModule_AboutTarifFragment() {}

  /**
   * Binding the factory as AndroidInjector.Factory with a wildcard lets it share one map with
   * factories for other fragment types. The ClassKey must name the same type as the subcomponent's
   * type argument.
   */
  @Binds
  @IntoMap
  @ClassKey(AboutTarifFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AboutTarifFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AboutTarifFragmentSubcomponent extends AndroidInjector<AboutTarifFragment> {
    /**
     * The factory declares nothing beyond what AndroidInjector.Factory inherits, so create takes
     * the fragment instance as its only input.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutTarifFragment> {}
  }
}
