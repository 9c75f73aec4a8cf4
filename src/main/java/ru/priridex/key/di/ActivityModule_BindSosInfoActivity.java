/*
 * Registers a SosInfoActivity subcomponent and binds its factory into the injector map keyed by
 * activity class, so a SosInfoActivity has its members filled by a subcomponent the factory
 * creates.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.sos.info.SosInfoActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * SosInfoActivity}.
 */
@Module(subcomponents = ActivityModule_BindSosInfoActivity.SosInfoActivitySubcomponent.class)
public abstract class ActivityModule_BindSosInfoActivity {
  /**
   * Private constructor; the module carries only annotations for Dagger and cannot be subclassed
   * elsewhere.
   */
  private ActivityModule_BindSosInfoActivity() {}

  /**
   * Dagger implements this binding, storing the Factory under SosInfoActivity.class; a duplicate
   * entry for that key in one component is a build error.
   */
  @Binds
  @IntoMap
  @ClassKey(SosInfoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SosInfoActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link SosInfoActivity}.
   */
  @Subcomponent
  public interface SosInfoActivitySubcomponent extends AndroidInjector<SosInfoActivity> {

    /** The {@link AndroidInjector.Factory} for {@link SosInfoActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SosInfoActivity> {}
  }
}
