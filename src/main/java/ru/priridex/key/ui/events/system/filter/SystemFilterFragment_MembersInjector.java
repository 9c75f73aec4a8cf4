/*
 * Fills the dependencies of a SystemFilterFragment. injectMembers takes one value from each of two
 * providers: it hands the child fragment injector to the base preference fragment's injector and
 * stores the data store directly in the fragment's dataStore field. The base class injection runs
 * first, then the field specific to this fragment.
 */
package ru.priridex.key.ui.events.system.filter;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.priridex.key.data.filters.SystemFilterDataStore;
import ru.priridex.key.ui.base.BaseDaggerPreferenceFragment_MembersInjector;

public final class SystemFilterFragment_MembersInjector implements MembersInjector<SystemFilterFragment> {

    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<SystemFilterDataStore> dataStoreProvider;

    public SystemFilterFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<SystemFilterDataStore> dataStoreProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.dataStoreProvider = dataStoreProvider;
    }

    /**
     * Static factory that only wraps the two providers; no provider is queried until injectMembers
     * runs.
     */
    public static MembersInjector<SystemFilterFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<SystemFilterDataStore> dataStoreProvider) {
        return new SystemFilterFragment_MembersInjector(childFragmentInjectorProvider, dataStoreProvider);
    }


    @Override
    public void injectMembers(SystemFilterFragment instance) {
        // Each provider's get is called once per injection, so a provider that yields new objects
        // gives each fragment its own.
        BaseDaggerPreferenceFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectDataStore(instance, dataStoreProvider.get());
    }

    /**
     * Public and static, so other injection code can set the field without an injector instance.
     */
    public static void injectDataStore(SystemFilterFragment instance, SystemFilterDataStore dataStore) {
        instance.dataStore = dataStore;
    }
}
