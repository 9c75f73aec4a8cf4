/*
 * Wires SosEditContactsActivity into injection: its subcomponent is declared here, and the
 * subcomponent's factory is contributed to the map of injector factories under the activity's
 * class.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.car.settings.sos.SosEditContactsActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * SosEditContactsActivity}.
 */
@Module(subcomponents = ActivityModule_SosEditContactsActivity.SosEditContactsActivitySubcomponent.class)
public abstract class ActivityModule_SosEditContactsActivity {
  /**
   * Private constructor; the abstract binding needs no module instance.
   */
  private ActivityModule_SosEditContactsActivity() {}

  /**
   * The dispatching injector finds this factory by the activity's class and calls create with the
   * activity, getting a new subcomponent that injects that one instance.
   */
  @Binds
  @IntoMap
  @ClassKey(SosEditContactsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SosEditContactsActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link SosEditContactsActivity}.
   */
  @Subcomponent
  public interface SosEditContactsActivitySubcomponent extends AndroidInjector<SosEditContactsActivity> {

    /** The {@link AndroidInjector.Factory} for {@link SosEditContactsActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SosEditContactsActivity> {}
  }
}
