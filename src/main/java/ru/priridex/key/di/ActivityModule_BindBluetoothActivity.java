package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.controlbluetooth.ControlBluetoothActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * ControlBluetoothActivity}.
 */
@Module(subcomponents = ActivityModule_BindBluetoothActivity.ControlBluetoothActivitySubcomponent.class)
public abstract class ActivityModule_BindBluetoothActivity {
  /**
   * The name follows the contributing method, bindBluetoothActivity, while the bound class is
   * ControlBluetoothActivity.
   */
  private ActivityModule_BindBluetoothActivity() {}

  /**
   * The key is ControlBluetoothActivity.class, which is what injection looks up, regardless of
   * this module's name.
   */
  @Binds
  @IntoMap
  @ClassKey(ControlBluetoothActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ControlBluetoothActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link ControlBluetoothActivity}.
   */
  @Subcomponent
  public interface ControlBluetoothActivitySubcomponent extends AndroidInjector<ControlBluetoothActivity> {

    /** The {@link AndroidInjector.Factory} for {@link ControlBluetoothActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ControlBluetoothActivity> {}
  }
}
