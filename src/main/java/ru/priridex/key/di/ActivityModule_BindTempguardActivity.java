/*
 * Declares the subcomponent that injects TempguardActivity and binds its factory into the map of
 * injector factories under the activity's class.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.services.tempguard.TempguardActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * TempguardActivity}.
 */
@Module(subcomponents = ActivityModule_BindTempguardActivity.TempguardActivitySubcomponent.class)
public abstract class ActivityModule_BindTempguardActivity {
  /**
   * Private; the abstract binding means Dagger never creates this module.
   */
  private ActivityModule_BindTempguardActivity() {}

  /**
   * When the activity is injected, its class selects this factory, and each create call produces a
   * separate subcomponent tied to that activity instance.
   */
  @Binds
  @IntoMap
  @ClassKey(TempguardActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TempguardActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link TempguardActivity}.
   */
  @Subcomponent
  public interface TempguardActivitySubcomponent extends AndroidInjector<TempguardActivity> {

    /** The {@link AndroidInjector.Factory} for {@link TempguardActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TempguardActivity> {}
  }
}
