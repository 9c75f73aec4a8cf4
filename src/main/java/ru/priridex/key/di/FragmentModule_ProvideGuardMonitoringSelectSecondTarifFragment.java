/*
 * Registers GuardMonitoringSelectAdditionalTarifFragment with dagger-android by binding its
 * subcomponent factory into the injector map under that fragment class.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringSelectAdditionalTarifFragment;

@dagger.Module(subcomponents = FragmentModule_ProvideGuardMonitoringSelectSecondTarifFragment.GuardMonitoringSelectAdditionalTarifFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideGuardMonitoringSelectSecondTarifFragment {
    private FragmentModule_ProvideGuardMonitoringSelectSecondTarifFragment() {
    }

    /**
     * Dagger implements this by giving the map the subcomponent's Factory widened to
     * AndroidInjector.Factory<?>, which is the map's value type.
     */
    @Binds
    @IntoMap
    @ClassKey(GuardMonitoringSelectAdditionalTarifFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GuardMonitoringSelectAdditionalTarifFragmentSubcomponent.Factory builder);

    /**
     * Each injection request creates a fresh instance of this subcomponent through its Factory,
     * and that instance then injects the fragment's members.
     */
    @Subcomponent
    public interface GuardMonitoringSelectAdditionalTarifFragmentSubcomponent extends dagger.android.AndroidInjector<GuardMonitoringSelectAdditionalTarifFragment> {
        @Subcomponent.Factory
        interface Factory extends dagger.android.AndroidInjector.Factory<GuardMonitoringSelectAdditionalTarifFragment> {
        }
    }
}
