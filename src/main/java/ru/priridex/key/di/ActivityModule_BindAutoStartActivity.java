package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.car.settings.autostart.AutoStartActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * AutoStartActivity}.
 */
@Module(subcomponents = ActivityModule_BindAutoStartActivity.AutoStartActivitySubcomponent.class)
public abstract class ActivityModule_BindAutoStartActivity {
  /**
   * The private constructor stops instantiation of a module that has only abstract bindings.
   */
  private ActivityModule_BindAutoStartActivity() {}

  /**
   * This puts AutoStartActivity's subcomponent factory into the injector map under its class
   * literal.
   */
  @Binds
  @IntoMap
  @ClassKey(AutoStartActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AutoStartActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link AutoStartActivity}.
   */
  @Subcomponent
  public interface AutoStartActivitySubcomponent extends AndroidInjector<AutoStartActivity> {

    /** The {@link AndroidInjector.Factory} for {@link AutoStartActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AutoStartActivity> {}
  }
}
