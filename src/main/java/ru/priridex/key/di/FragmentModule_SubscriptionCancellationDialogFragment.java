/*
 * Registers SubscriptionCancellationDialogFragment with dagger-android. The dialog fragment is
 * keyed by its class in the injector factory map, so it is injected the same way as plain
 * fragments.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.subscription.SubscriptionCancellationDialogFragment;

@dagger.Module(subcomponents = FragmentModule_SubscriptionCancellationDialogFragment.SubscriptionCancellationDialogFragmentSubcomponent.class)
public abstract class FragmentModule_SubscriptionCancellationDialogFragment {
    private FragmentModule_SubscriptionCancellationDialogFragment() {
    }

    /**
     * Binding the concrete subcomponent factory to the wildcard type AndroidInjector.Factory<?> is
     * what lets factories for different fragment types share one map.
     */
    @Binds
    @IntoMap
    @ClassKey(SubscriptionCancellationDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubscriptionCancellationDialogFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface SubscriptionCancellationDialogFragmentSubcomponent extends AndroidInjector<SubscriptionCancellationDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SubscriptionCancellationDialogFragment> {
        }
    }
}
