/*
 * Connects NotificationActivity to injection: a subcomponent for it is declared, and its factory
 * goes into the map of injector factories keyed by the activity's class.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.notifications.NotificationActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * NotificationActivity}.
 */
@Module(subcomponents = ActivityModule_NotificationActivity.NotificationActivitySubcomponent.class)
public abstract class ActivityModule_NotificationActivity {
  /**
   * Not instantiable; Dagger uses the module only for its abstract binding.
   */
  private ActivityModule_NotificationActivity() {}

  /**
   * Injection looks this factory up by the activity's class and calls create with the activity; a
   * duplicate key for the same class in this map would fail the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(NotificationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link NotificationActivity}.
   */
  @Subcomponent
  public interface NotificationActivitySubcomponent extends AndroidInjector<NotificationActivity> {

    /** The {@link AndroidInjector.Factory} for {@link NotificationActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationActivity> {}
  }
}
