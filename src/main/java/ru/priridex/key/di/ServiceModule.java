/*
 * Dagger module that declares Android injectors for BleService and ReadEventIntentService, each
 * method producing a subcomponent so that the service can be injected through AndroidInjection.
 */
package ru.priridex.key.di;

import dagger.android.ContributesAndroidInjector;

import ru.priridex.key.services.ReadEventIntentService;
import ru.priridex.key.services.ble.BleService;

@dagger.Module
abstract class ServiceModule {

  @ContributesAndroidInjector
  abstract BleService bindBtService();

  @ContributesAndroidInjector
  abstract ReadEventIntentService bindReadEventIntentService();
}
