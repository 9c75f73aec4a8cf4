/*
 * Binds the factory of a SetPinActivity subcomponent into Dagger's class-keyed injector map, so a
 * SetPinActivity instance is injected by a subcomponent that the factory creates for it.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.intro.setpin.SetPinActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * SetPinActivity}.
 */
@Module(subcomponents = ActivityModule_BindSetPinActivity.SetPinActivitySubcomponent.class)
public abstract class ActivityModule_BindSetPinActivity {
  /**
   * Private, so the module cannot be subclassed from outside; Dagger needs only its declarations.
   */
  private ActivityModule_BindSetPinActivity() {}

  /**
   * No body is written; Dagger stores the Factory as the map value for SetPinActivity.class, and
   * binding the same key twice in one component is rejected at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(SetPinActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SetPinActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link SetPinActivity}.
   */
  @Subcomponent
  public interface SetPinActivitySubcomponent extends AndroidInjector<SetPinActivity> {

    /** The {@link AndroidInjector.Factory} for {@link SetPinActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SetPinActivity> {}
  }
}
