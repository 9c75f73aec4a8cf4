/*
 * Adds GuardMonitoringPayWidgetFragment to the class-keyed map of injector factories, so the
 * fragment can be injected by looking up its class at runtime.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringPayWidgetFragment;

@dagger.Module(subcomponents = FragmentModule_ProvideGuardMonitoringPayVidgetFragment.GuardMonitoringPayWidgetFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideGuardMonitoringPayVidgetFragment {
    /**
     * Private because the module holds only abstract bindings, and Dagger needs no instance of it.
     */
    private FragmentModule_ProvideGuardMonitoringPayVidgetFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(GuardMonitoringPayWidgetFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GuardMonitoringPayWidgetFragmentSubcomponent.Factory builder);

    /**
     * Lists no modules of its own, so injection into the widget fragment draws only on bindings of
     * the parent component.
     */
    @Subcomponent
    public interface GuardMonitoringPayWidgetFragmentSubcomponent extends dagger.android.AndroidInjector<GuardMonitoringPayWidgetFragment> {
        @Subcomponent.Factory
        interface Factory extends dagger.android.AndroidInjector.Factory<GuardMonitoringPayWidgetFragment> {
        }
    }
}
