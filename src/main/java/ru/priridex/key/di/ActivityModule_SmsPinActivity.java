/*
 * Lets SmsPinActivity be injected: the module declares its subcomponent and adds that
 * subcomponent's factory to the class-keyed map of injector factories.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.car.settings.sos.sms_pin.SmsPinActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * SmsPinActivity}.
 */
@Module(subcomponents = ActivityModule_SmsPinActivity.SmsPinActivitySubcomponent.class)
public abstract class ActivityModule_SmsPinActivity {
  /**
   * Blocks instantiation; only the abstract binding matters.
   */
  private ActivityModule_SmsPinActivity() {}

  /**
   * Selected by SmsPinActivity.class when the activity is injected; create(activity) builds the
   * subcomponent that injects its fields.
   */
  @Binds
  @IntoMap
  @ClassKey(SmsPinActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SmsPinActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link SmsPinActivity}.
   */
  @Subcomponent
  public interface SmsPinActivitySubcomponent extends AndroidInjector<SmsPinActivity> {

    /** The {@link AndroidInjector.Factory} for {@link SmsPinActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SmsPinActivity> {}
  }
}
