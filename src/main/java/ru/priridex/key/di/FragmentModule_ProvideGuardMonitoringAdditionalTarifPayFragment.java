/*
 * Registers GuardMonitoringAdditionalTariffPayFragment for dagger.android injection. The @Binds
 * method adds the subcomponent factory to the map keyed by fragment class. When that fragment is
 * injected, the dispatching injector looks up its exact runtime class and builds a fresh
 * subcomponent. It then injects the fields from the parent component's bindings, as the
 * subcomponent lists no modules.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringAdditionalTariffPayFragment;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * GuardMonitoringAdditionalTariffPayFragment}.
 */
@Module(subcomponents = FragmentModule_ProvideGuardMonitoringAdditionalTarifPayFragment.GuardMonitoringAdditionalTariffPayFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideGuardMonitoringAdditionalTarifPayFragment {
  /**
   * Private: nothing creates the module object.
   */
  private FragmentModule_ProvideGuardMonitoringAdditionalTarifPayFragment() {}

  /**
   * Never called; another entry for this key fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(GuardMonitoringAdditionalTariffPayFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GuardMonitoringAdditionalTariffPayFragmentSubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link GuardMonitoringAdditionalTariffPayFragment}.
   */
  @Subcomponent
  public interface GuardMonitoringAdditionalTariffPayFragmentSubcomponent extends AndroidInjector<GuardMonitoringAdditionalTariffPayFragment> {

    /** The {@link AndroidInjector.Factory} for {@link GuardMonitoringAdditionalTariffPayFragment}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GuardMonitoringAdditionalTariffPayFragment> {}
  }
}
