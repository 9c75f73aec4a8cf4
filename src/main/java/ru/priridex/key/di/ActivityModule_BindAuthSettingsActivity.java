package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.car.settings.unit.AuthSettingsActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * AuthSettingsActivity}.
 */
@Module(subcomponents = ActivityModule_BindAuthSettingsActivity.AuthSettingsActivitySubcomponent.class)
public abstract class ActivityModule_BindAuthSettingsActivity {
  private ActivityModule_BindAuthSettingsActivity() {}

  /**
   * The lookup key is the exact class AuthSettingsActivity. Injection from any other class will
   * not find this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(AuthSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuthSettingsActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link AuthSettingsActivity}.
   */
  @Subcomponent
  public interface AuthSettingsActivitySubcomponent extends AndroidInjector<AuthSettingsActivity> {

    /** The {@link AndroidInjector.Factory} for {@link AuthSettingsActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuthSettingsActivity> {}
  }
}
