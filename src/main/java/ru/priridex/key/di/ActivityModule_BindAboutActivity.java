package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.AboutActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * AboutActivity}.
 */
@Module(subcomponents = ActivityModule_BindAboutActivity.AboutActivitySubcomponent.class)
public abstract class ActivityModule_BindAboutActivity {
  private ActivityModule_BindAboutActivity() {}

  /**
   * This contributes the factory to the class-keyed injector map. AndroidInjection looks up
   * AboutActivity's runtime class there when the activity injects itself.
   */
  @Binds
  @IntoMap
  @ClassKey(AboutActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AboutActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link AboutActivity}.
   */
  @Subcomponent
  public interface AboutActivitySubcomponent extends AndroidInjector<AboutActivity> {

    /** The {@link AndroidInjector.Factory} for {@link AboutActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutActivity> {}
  }
}
