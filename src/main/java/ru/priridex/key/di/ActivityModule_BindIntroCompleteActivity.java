/*
 * Registers an IntroCompleteActivity subcomponent with Dagger and puts its factory into the map
 * keyed by activity class, so an IntroCompleteActivity instance is injected by a subcomponent made
 * from that factory.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.intro.introcomplete.IntroCompleteActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * IntroCompleteActivity}.
 */
@Module(subcomponents = ActivityModule_BindIntroCompleteActivity.IntroCompleteActivitySubcomponent.class)
public abstract class ActivityModule_BindIntroCompleteActivity {
  /**
   * The private constructor stops subclassing from outside; the module is used only through its
   * annotations.
   */
  private ActivityModule_BindIntroCompleteActivity() {}

  /**
   * Dagger implements this binding itself: the Factory becomes the map value for
   * IntroCompleteActivity.class, and a duplicate key in the same component is a build error.
   */
  @Binds
  @IntoMap
  @ClassKey(IntroCompleteActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IntroCompleteActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link IntroCompleteActivity}.
   */
  @Subcomponent
  public interface IntroCompleteActivitySubcomponent extends AndroidInjector<IntroCompleteActivity> {

    /** The {@link AndroidInjector.Factory} for {@link IntroCompleteActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IntroCompleteActivity> {}
  }
}
