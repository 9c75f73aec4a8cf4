/*
 * Dagger factory that builds an AnalyticsViewModel from an AnalyticsBleRepo provider: get() pulls
 * a repo from the provider and passes it to newInstance, which can also be called directly when a
 * repo is already at hand.
 */
package ru.priridex.key.ui.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.priridex.key.data.AnalyticsBleRepo;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsViewModel_Factory implements Factory<AnalyticsViewModel> {
  private final Provider<AnalyticsBleRepo> analyticsBleRepoProvider;

  public AnalyticsViewModel_Factory(Provider<AnalyticsBleRepo> analyticsBleRepoProvider) {
    this.analyticsBleRepoProvider = analyticsBleRepoProvider;
  }

  @Override
  public AnalyticsViewModel get() {
    // The provider is queried on every get(), so each call builds a new view model; whether the
    // repo itself is shared depends on how the provider is scoped.
    return newInstance(analyticsBleRepoProvider.get());
  }

  public static AnalyticsViewModel_Factory create(
      Provider<AnalyticsBleRepo> analyticsBleRepoProvider) {
    return new AnalyticsViewModel_Factory(analyticsBleRepoProvider);
  }

  public static AnalyticsViewModel newInstance(AnalyticsBleRepo analyticsBleRepo) {
    return new AnalyticsViewModel(analyticsBleRepo);
  }
}
