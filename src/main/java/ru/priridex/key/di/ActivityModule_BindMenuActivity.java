/*
 * Puts a factory for a MenuActivity subcomponent into Dagger's injector map under
 * MenuActivity.class, so a MenuActivity is injected by a subcomponent that the factory creates for
 * it.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.MenuActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * MenuActivity}.
 */
@Module(subcomponents = ActivityModule_BindMenuActivity.MenuActivitySubcomponent.class)
public abstract class ActivityModule_BindMenuActivity {
  /**
   * Private constructor; the class carries only annotations for Dagger and cannot be subclassed
   * elsewhere.
   */
  private ActivityModule_BindMenuActivity() {}

  /**
   * Abstract by design: Dagger supplies the Factory as the map entry for MenuActivity.class, and a
   * second entry for that key is rejected at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(MenuActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MenuActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link MenuActivity}.
   */
  @Subcomponent
  public interface MenuActivitySubcomponent extends AndroidInjector<MenuActivity> {

    /** The {@link AndroidInjector.Factory} for {@link MenuActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MenuActivity> {}
  }
}
