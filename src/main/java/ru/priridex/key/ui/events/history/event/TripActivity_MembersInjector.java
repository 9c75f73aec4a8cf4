/*
 * Fills the carVMNew and vmFactory fields of a TripActivity from two providers. injectMembers asks
 * each provider for a value and writes it straight into the activity through the static inject
 * methods, carVMNew first. Because these methods set the fields directly, the fields must be
 * visible to this package. The static methods also let callers set one field with a value they
 * already hold.
 */
package ru.priridex.key.ui.events.history.event;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.priridex.key.ui.menu.car.CarVMNew;

public final class TripActivity_MembersInjector implements MembersInjector<TripActivity> {
  private final Provider<CarVMNew> carVMNewProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public TripActivity_MembersInjector(Provider<CarVMNew> carVMNewProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.carVMNewProvider = carVMNewProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<TripActivity> create(
      Provider<CarVMNew> carVMNewProvider, Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new TripActivity_MembersInjector(carVMNewProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(TripActivity instance) {
    // get() is called on every injection, so whether activities share one instance is up to each
    // provider.
    injectCarVMNew(instance, carVMNewProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectCarVMNew(TripActivity instance, CarVMNew carVMNew) {
    instance.carVMNew = carVMNew;
  }

  public static void injectVmFactory(TripActivity instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
