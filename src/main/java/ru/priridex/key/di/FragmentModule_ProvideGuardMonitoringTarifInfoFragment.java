/*
 * Lets GuardMonitoringTarifInfoFragment receive its dependencies through dagger-android by mapping
 * that class to the factory of a dedicated subcomponent.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringTarifInfoFragment;

/**
 * The subcomponents attribute ties the nested subcomponent to whichever component installs this
 * module, and that link makes its Factory available for the binding below.
 */
@dagger.Module(subcomponents = FragmentModule_ProvideGuardMonitoringTarifInfoFragment.GuardMonitoringTarifInfoFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideGuardMonitoringTarifInfoFragment {
    private FragmentModule_ProvideGuardMonitoringTarifInfoFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(GuardMonitoringTarifInfoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GuardMonitoringTarifInfoFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface GuardMonitoringTarifInfoFragmentSubcomponent extends dagger.android.AndroidInjector<GuardMonitoringTarifInfoFragment> {
        @Subcomponent.Factory
        interface Factory extends dagger.android.AndroidInjector.Factory<GuardMonitoringTarifInfoFragment> {
        }
    }
}
