package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.camerax.CameraXActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * CameraXActivity}.
 */
@Module(subcomponents = ActivityModule_BindCameraXActivity.CameraXActivitySubcomponent.class)
public abstract class ActivityModule_BindCameraXActivity {
  /**
   * Instantiation is blocked, because Dagger needs only the abstract binding declared here.
   */
  private ActivityModule_BindCameraXActivity() {}

  /**
   * This maps CameraXActivity.class to its subcomponent factory in the injector map, which is
   * built once.
   */
  @Binds
  @IntoMap
  @ClassKey(CameraXActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CameraXActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link CameraXActivity}.
   */
  @Subcomponent
  public interface CameraXActivitySubcomponent extends AndroidInjector<CameraXActivity> {

    /** The {@link AndroidInjector.Factory} for {@link CameraXActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CameraXActivity> {}
  }
}
