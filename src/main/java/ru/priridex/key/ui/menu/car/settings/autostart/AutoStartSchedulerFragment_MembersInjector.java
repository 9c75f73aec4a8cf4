/*
 * A Dagger MembersInjector that fills the fragment's two injected presenter fields. It keeps one
 * Provider per presenter type. injectMembers calls get() on each Provider and assigns both
 * results, whatever the session mode. The fragment's providePresenter then uses only one of them.
 * The static inject methods set a single field directly.
 */
package ru.priridex.key.ui.menu.car.settings.autostart;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoStartSchedulerFragment_MembersInjector implements MembersInjector<AutoStartSchedulerFragment> {
  private final Provider<DemoAutoStartPresenter> demoDaggerPresenterProvider;

  private final Provider<ProdAutoStartPresenter> prodDaggerPresenterProvider;

  public AutoStartSchedulerFragment_MembersInjector(
      Provider<DemoAutoStartPresenter> demoDaggerPresenterProvider,
      Provider<ProdAutoStartPresenter> prodDaggerPresenterProvider) {
    this.demoDaggerPresenterProvider = demoDaggerPresenterProvider;
    this.prodDaggerPresenterProvider = prodDaggerPresenterProvider;
  }

  public static MembersInjector<AutoStartSchedulerFragment> create(
      Provider<DemoAutoStartPresenter> demoDaggerPresenterProvider,
      Provider<ProdAutoStartPresenter> prodDaggerPresenterProvider) {
    return new AutoStartSchedulerFragment_MembersInjector(demoDaggerPresenterProvider, prodDaggerPresenterProvider);
  }

  @Override
  public void injectMembers(AutoStartSchedulerFragment instance) {
    // Both providers are asked for an instance on every injection, even though only one presenter
    // is used later.
    injectDemoDaggerPresenter(instance, demoDaggerPresenterProvider.get());
    injectProdDaggerPresenter(instance, prodDaggerPresenterProvider.get());
  }

  public static void injectDemoDaggerPresenter(
      AutoStartSchedulerFragment instance, DemoAutoStartPresenter demoDaggerPresenter) {
    // Direct field assignment, which works because the field is package-private in the same
    // package.
    instance.demoDaggerPresenter = demoDaggerPresenter;
  }

  public static void injectProdDaggerPresenter(
      AutoStartSchedulerFragment instance, ProdAutoStartPresenter prodDaggerPresenter) {
    instance.prodDaggerPresenter = prodDaggerPresenter;
  }
}
