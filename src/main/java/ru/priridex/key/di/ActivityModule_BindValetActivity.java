/*
 * Enables injection for ValetActivity by declaring its subcomponent and placing that
 * subcomponent's factory in the map of injector factories keyed by class.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.valet.ValetActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * ValetActivity}.
 */
@Module(subcomponents = ActivityModule_BindValetActivity.ValetActivitySubcomponent.class)
public abstract class ActivityModule_BindValetActivity {
  /**
   * Private; the module is never instantiated because its binding is abstract.
   */
  private ActivityModule_BindValetActivity() {}

  /**
   * Only this entry answers for ValetActivity.class; a duplicate entry for the same class would
   * fail the graph build.
   */
  @Binds
  @IntoMap
  @ClassKey(ValetActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ValetActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link ValetActivity}.
   */
  @Subcomponent
  public interface ValetActivitySubcomponent extends AndroidInjector<ValetActivity> {

    /** The {@link AndroidInjector.Factory} for {@link ValetActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ValetActivity> {}
  }
}
