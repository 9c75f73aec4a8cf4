/*
 * Injects the statistics fragment's daggerPresenter field from a provider. Each injectMembers call
 * asks the provider for a presenter and stores it through the static injectDaggerPresenter. Other
 * code can also call that static method directly with a ready instance.
 */
package ru.priridex.key.ui.menu.scoring.statistics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DrivingStatisticsFragment_MembersInjector implements MembersInjector<DrivingStatisticsFragment> {
  private final Provider<DrivingStatisticsPresenter> daggerPresenterProvider;

  public DrivingStatisticsFragment_MembersInjector(
      Provider<DrivingStatisticsPresenter> daggerPresenterProvider) {
    this.daggerPresenterProvider = daggerPresenterProvider;
  }

  public static MembersInjector<DrivingStatisticsFragment> create(
      Provider<DrivingStatisticsPresenter> daggerPresenterProvider) {
    return new DrivingStatisticsFragment_MembersInjector(daggerPresenterProvider);
  }

  @Override
  public void injectMembers(DrivingStatisticsFragment instance) {
    injectDaggerPresenter(instance, daggerPresenterProvider.get());
  }

  public static void injectDaggerPresenter(DrivingStatisticsFragment instance,
      DrivingStatisticsPresenter daggerPresenter) {
    // Assigns the package-private field directly, which is why this class has to live in the
    // fragment's package.
    instance.daggerPresenter = daggerPresenter;
  }
}
