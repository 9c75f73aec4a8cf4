/*
 * Adds a factory for an IntroActivity subcomponent to Dagger's class-keyed injector map, so an
 * IntroActivity can be looked up by its class and have its members injected by a new subcomponent.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.intro.IntroActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * IntroActivity}.
 */
@Module(subcomponents = ActivityModule_BindIntroActivity.IntroActivitySubcomponent.class)
public abstract class ActivityModule_BindIntroActivity {
  /**
   * Private, so no other class can subclass the module; Dagger reads only its annotations.
   */
  private ActivityModule_BindIntroActivity() {}

  /**
   * Has no body; Dagger stores the Factory under the IntroActivity.class key, and a second entry
   * with that key in one component fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(IntroActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IntroActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link IntroActivity}.
   */
  @Subcomponent
  public interface IntroActivitySubcomponent extends AndroidInjector<IntroActivity> {

    /** The {@link AndroidInjector.Factory} for {@link IntroActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IntroActivity> {}
  }
}
