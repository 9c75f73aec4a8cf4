/*
 * Contributes the injector for EventsActivity: the module declares EventsActivitySubcomponent as a
 * child subcomponent and adds its factory to the class-keyed map that dagger.android reads.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.events.EventsActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * EventsActivity}.
 */
@Module(subcomponents = ActivityModule_BindEventsActivity.EventsActivitySubcomponent.class)
public abstract class ActivityModule_BindEventsActivity {
  private ActivityModule_BindEventsActivity() {}

  /**
   * No body is written; Dagger binds the generated factory here, and it yields a fresh injector
   * for each EventsActivity passed to create.
   */
  @Binds
  @IntoMap
  @ClassKey(EventsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EventsActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link EventsActivity}.
   */
  @Subcomponent
  public interface EventsActivitySubcomponent extends AndroidInjector<EventsActivity> {

    /** The {@link AndroidInjector.Factory} for {@link EventsActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EventsActivity> {}
  }
}
