/*
 * Makes FingerprintActivity injectable through dagger.android: FingerprintActivitySubcomponent is
 * attached to the component that installs this module, and its factory is registered under
 * FingerprintActivity.class.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.intro.fingerprint.FingerprintActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * FingerprintActivity}.
 */
@Module(subcomponents = ActivityModule_BindFingerprintActivity.FingerprintActivitySubcomponent.class)
public abstract class ActivityModule_BindFingerprintActivity {
  private ActivityModule_BindFingerprintActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FingerprintActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FingerprintActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link FingerprintActivity}.
   */
  @Subcomponent
  public interface FingerprintActivitySubcomponent extends AndroidInjector<FingerprintActivity> {

    /** The {@link AndroidInjector.Factory} for {@link FingerprintActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FingerprintActivity> {}
  }
}
