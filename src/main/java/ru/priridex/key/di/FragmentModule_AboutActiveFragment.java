/*
 * Registers the injector for AboutTarifNonStatusFragment. The subcomponent declared here is listed
 * on the module, and its factory is bound into the class-keyed map of AndroidInjector factories.
 * dagger.android reads that map by the fragment's class when injecting it.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.guardmonitoring.AboutTarifNonStatusFragment;

@dagger.Module(subcomponents = FragmentModule_AboutActiveFragment.AboutTarifNonStatusFragmentSubcomponent.class)
public abstract class FragmentModule_AboutActiveFragment {
  /**
   * The private constructor keeps the module from being instantiated. It is only read for its
   * annotations.
   */
  private FragmentModule_AboutActiveFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AboutTarifNonStatusFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AboutTarifNonStatusFragmentSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector gives the subcomponent one inject method for this fragment type.
   * With no modules of its own, it resolves everything from its parent.
   */
  @Subcomponent
  public interface AboutTarifNonStatusFragmentSubcomponent
      extends AndroidInjector<AboutTarifNonStatusFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutTarifNonStatusFragment> {}
  }
}
