/*
 * Lets preference screens join the Dagger Android graph: AndroidSupportInjection looks up this
 * fragment's injector through its parents, and child fragments look up theirs through
 * androidInjector here.
 */
package ru.priridex.key.ui.base;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceFragmentCompat;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

/**
 * Preference screen with Dagger injection: it is injected when it attaches and injects the
 * fragments it holds through childFragmentInjector.
 */
public abstract class BaseDaggerPreferenceFragment extends PreferenceFragmentCompat implements HasAndroidInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> childFragmentInjector;

    @Override
    public void onAttach(Context context) {
        // Injecting before super.onAttach sets the fields before any later lifecycle callback
        // reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @SuppressWarnings("unchecked")
    @Override
    public AndroidInjector<Object> androidInjector() {
        // The double cast only widens the type parameter; the same dispatching injector is
        // returned.
        return (AndroidInjector<Object>) (AndroidInjector<?>) childFragmentInjector;
    }
}
