/*
 * Wires GuardMonitoringSelectTarifFragment into dagger-android member injection. The fragment
 * class keys a map entry whose value is the factory of the nested subcomponent.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringSelectTarifFragment;

@dagger.Module(subcomponents = FragmentModule_ProvideGuardMonitoringSelectTarifFragment.GuardMonitoringSelectTarifFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideGuardMonitoringSelectTarifFragment {
    private FragmentModule_ProvideGuardMonitoringSelectTarifFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(GuardMonitoringSelectTarifFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GuardMonitoringSelectTarifFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface GuardMonitoringSelectTarifFragmentSubcomponent extends dagger.android.AndroidInjector<GuardMonitoringSelectTarifFragment> {
        /**
         * The factory's create takes the fragment instance itself, which makes the fragment
         * available as a binding inside the subcomponent before injection.
         */
        @Subcomponent.Factory
        interface Factory extends dagger.android.AndroidInjector.Factory<GuardMonitoringSelectTarifFragment> {
        }
    }
}
