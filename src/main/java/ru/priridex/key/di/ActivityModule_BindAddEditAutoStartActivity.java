package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.car.settings.autostart.addedit.AddEditAutoStartActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * AddEditAutoStartActivity}.
 */
@Module(subcomponents = ActivityModule_BindAddEditAutoStartActivity.AddEditAutoStartActivitySubcomponent.class)
public abstract class ActivityModule_BindAddEditAutoStartActivity {
  /**
   * The private constructor blocks instantiation, since the only member is an abstract binding.
   */
  private ActivityModule_BindAddEditAutoStartActivity() {}

  /**
   * This registers the factory under AddEditAutoStartActivity's class. A second entry with the
   * same key anywhere in the graph fails compilation.
   */
  @Binds
  @IntoMap
  @ClassKey(AddEditAutoStartActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddEditAutoStartActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link AddEditAutoStartActivity}.
   */
  @Subcomponent
  public interface AddEditAutoStartActivitySubcomponent extends AndroidInjector<AddEditAutoStartActivity> {

    /** The {@link AndroidInjector.Factory} for {@link AddEditAutoStartActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddEditAutoStartActivity> {}
  }
}
