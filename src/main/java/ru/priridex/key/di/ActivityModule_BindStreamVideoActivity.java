/*
 * Gives StreamVideoActivity an injector: a subcomponent scoped to the activity is declared, and
 * its factory is placed in the map of injector factories under the activity's class.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.video.v2.StreamVideoActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * StreamVideoActivity}.
 */
@Module(subcomponents = ActivityModule_BindStreamVideoActivity.StreamVideoActivitySubcomponent.class)
public abstract class ActivityModule_BindStreamVideoActivity {
  /**
   * Blocks construction; Dagger reads this module only for its abstract binding.
   */
  private ActivityModule_BindStreamVideoActivity() {}

  /**
   * The dispatching injector finds this factory by the activity's class and calls create with the
   * activity to get the injector that fills its fields.
   */
  @Binds
  @IntoMap
  @ClassKey(StreamVideoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StreamVideoActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link StreamVideoActivity}.
   */
  @Subcomponent
  public interface StreamVideoActivitySubcomponent extends AndroidInjector<StreamVideoActivity> {

    /** The {@link AndroidInjector.Factory} for {@link StreamVideoActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StreamVideoActivity> {}
  }
}
