/*
 * Adds a SosStatusActivity subcomponent to Dagger and binds its factory under the activity's class
 * in the injector map, so a SosStatusActivity is injected through a subcomponent that the factory
 * creates for it.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.sos.status.SosStatusActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * SosStatusActivity}.
 */
@Module(subcomponents = ActivityModule_BindSosStatusActivity.SosStatusActivitySubcomponent.class)
public abstract class ActivityModule_BindSosStatusActivity {
  /**
   * Private constructor: Dagger reads the module only for its annotations, and no other class can
   * subclass it.
   */
  private ActivityModule_BindSosStatusActivity() {}

  /**
   * Dagger supplies the body; SosStatusActivity.class becomes the key for the Factory, and a
   * second entry with that key in one component is rejected at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(SosStatusActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SosStatusActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link SosStatusActivity}.
   */
  @Subcomponent
  public interface SosStatusActivitySubcomponent extends AndroidInjector<SosStatusActivity> {

    /** The {@link AndroidInjector.Factory} for {@link SosStatusActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SosStatusActivity> {}
  }
}
