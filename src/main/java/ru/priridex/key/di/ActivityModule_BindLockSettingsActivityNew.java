/*
 * Declares a subcomponent for LockSettingsActivityNew and binds its factory into Dagger's injector
 * map under that activity's class, so each LockSettingsActivityNew instance gets its dependencies
 * from a subcomponent the factory creates for it.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.car.settings.unit.lock.LockSettingsActivityNew;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * LockSettingsActivityNew}.
 */
@Module(subcomponents = ActivityModule_BindLockSettingsActivityNew.LockSettingsActivityNewSubcomponent.class)
public abstract class ActivityModule_BindLockSettingsActivityNew {
  /**
   * Private constructor: the abstract module exists only to carry annotations for Dagger and
   * cannot be subclassed elsewhere.
   */
  private ActivityModule_BindLockSettingsActivityNew() {}

  /**
   * No body is written; Dagger maps LockSettingsActivityNew.class to the Factory, and the
   * parameter type must implement the return type or the build fails.
   */
  @Binds
  @IntoMap
  @ClassKey(LockSettingsActivityNew.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LockSettingsActivityNewSubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link LockSettingsActivityNew}.
   */
  @Subcomponent
  public interface LockSettingsActivityNewSubcomponent extends AndroidInjector<LockSettingsActivityNew> {

    /** The {@link AndroidInjector.Factory} for {@link LockSettingsActivityNew}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LockSettingsActivityNew> {}
  }
}
