/*
 * Registers GuardMonitoringPayFragment with dagger-android. The nested subcomponent's factory goes
 * into the class-keyed map of injector factories, so a dispatching injector can look up this
 * fragment's class and inject its fields.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringPayFragment;

@dagger.Module(subcomponents = FragmentModule_ProvideGuardMonitoringPayFragment.GuardMonitoringPayFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideGuardMonitoringPayFragment {
    private FragmentModule_ProvideGuardMonitoringPayFragment() {
    }

    /**
     * The map key is the fragment class, so a second binding under the same key would fail graph
     * validation.
     */
    @Binds
    @IntoMap
    @ClassKey(GuardMonitoringPayFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GuardMonitoringPayFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface GuardMonitoringPayFragmentSubcomponent extends dagger.android.AndroidInjector<GuardMonitoringPayFragment> {
        @Subcomponent.Factory
        interface Factory extends dagger.android.AndroidInjector.Factory<GuardMonitoringPayFragment> {
        }
    }
}
