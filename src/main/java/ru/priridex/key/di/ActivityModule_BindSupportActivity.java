/*
 * Registers SupportActivity for injection: the module declares a subcomponent for it and binds
 * that subcomponent's factory into the class-keyed map of injector factories.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.faq.support.SupportActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * SupportActivity}.
 */
@Module(subcomponents = ActivityModule_BindSupportActivity.SupportActivitySubcomponent.class)
public abstract class ActivityModule_BindSupportActivity {
  /**
   * Private constructor; no instance is needed because nothing here is a concrete provider method.
   */
  private ActivityModule_BindSupportActivity() {}

  /**
   * Keyed by SupportActivity.class; injection of that activity looks the factory up here, and each
   * create call yields a new subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(SupportActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SupportActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link SupportActivity}.
   */
  @Subcomponent
  public interface SupportActivitySubcomponent extends AndroidInjector<SupportActivity> {

    /** The {@link AndroidInjector.Factory} for {@link SupportActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SupportActivity> {}
  }
}
