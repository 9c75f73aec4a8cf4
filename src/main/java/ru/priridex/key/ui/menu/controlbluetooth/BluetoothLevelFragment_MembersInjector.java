/*
 * Injects a BleStarter into BluetoothLevelFragment: injectMembers takes one from the provider held
 * since construction and passes it to the static injectBleStarter, which assigns the bleStarter
 * field directly.
 */
package ru.priridex.key.ui.menu.controlbluetooth;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.priridex.key.services.ble.BleStarter;

public final class BluetoothLevelFragment_MembersInjector implements MembersInjector<BluetoothLevelFragment> {
  private final Provider<BleStarter> bleStarterProvider;

  public BluetoothLevelFragment_MembersInjector(Provider<BleStarter> bleStarterProvider) {
    this.bleStarterProvider = bleStarterProvider;
  }

  public static MembersInjector<BluetoothLevelFragment> create(
      Provider<BleStarter> bleStarterProvider) {
    return new BluetoothLevelFragment_MembersInjector(bleStarterProvider);
  }

  @Override
  public void injectMembers(BluetoothLevelFragment instance) {
    // get runs on each call, so a recreated fragment receives whatever the binding yields at that
    // time.
    injectBleStarter(instance, bleStarterProvider.get());
  }

  public static void injectBleStarter(BluetoothLevelFragment instance, BleStarter bleStarter) {
    instance.bleStarter = bleStarter;
  }
}
