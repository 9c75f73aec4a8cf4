/*
 * Sets a BaseDaggerPreferenceFragment's childFragmentInjector: the constructor or create stores a
 * provider, and each injectMembers call asks that provider for a DispatchingAndroidInjector and
 * passes it to the static helper, which writes it into the instance.
 */
package ru.priridex.key.ui.base;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseDaggerPreferenceFragment_MembersInjector implements MembersInjector<BaseDaggerPreferenceFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public BaseDaggerPreferenceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<BaseDaggerPreferenceFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new BaseDaggerPreferenceFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(BaseDaggerPreferenceFragment instance) {
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }

  /**
   * The helper writes the field directly with no null check, so the field must be reachable from
   * this package, and any value passed in, including null, is stored as is.
   */
  public static void injectChildFragmentInjector(BaseDaggerPreferenceFragment instance,
      DispatchingAndroidInjector<Fragment> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }
}
