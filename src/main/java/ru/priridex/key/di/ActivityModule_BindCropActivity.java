/*
 * Registers CropActivity with dagger.android: CropActivitySubcomponent becomes a child of the
 * installing component, and its factory is put in the injector map under CropActivity.class.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.cropimage.CropActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * CropActivity}.
 */
@Module(subcomponents = ActivityModule_BindCropActivity.CropActivitySubcomponent.class)
public abstract class ActivityModule_BindCropActivity {
  private ActivityModule_BindCropActivity() {}

  /**
   * On injection, the dispatching injector calls this factory's create with the activity and then
   * injects through the result.
   */
  @Binds
  @IntoMap
  @ClassKey(CropActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CropActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link CropActivity}.
   */
  @Subcomponent
  public interface CropActivitySubcomponent extends AndroidInjector<CropActivity> {

    /** The {@link AndroidInjector.Factory} for {@link CropActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CropActivity> {}
  }
}
