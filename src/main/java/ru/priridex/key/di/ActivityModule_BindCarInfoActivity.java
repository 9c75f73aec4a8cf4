/*
 * Lets dagger.android inject CarInfoActivity by declaring CarInfoActivitySubcomponent as a child
 * of whichever component includes this module and registering that subcomponent's factory under
 * the activity's class.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.car.settings.info.CarInfoActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * CarInfoActivity}.
 */
@Module(subcomponents = ActivityModule_BindCarInfoActivity.CarInfoActivitySubcomponent.class)
public abstract class ActivityModule_BindCarInfoActivity {
  private ActivityModule_BindCarInfoActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CarInfoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CarInfoActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link CarInfoActivity}.
   */
  @Subcomponent
  public interface CarInfoActivitySubcomponent extends AndroidInjector<CarInfoActivity> {

    /** The {@link AndroidInjector.Factory} for {@link CarInfoActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CarInfoActivity> {}
  }
}
