package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.blank.BlankActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * BlankActivity}.
 */
@Module(subcomponents = ActivityModule_BindBlankActivity.BlankActivitySubcomponent.class)
public abstract class ActivityModule_BindBlankActivity {
  /**
   * The module is never instantiated, because it holds just the abstract binding.
   */
  private ActivityModule_BindBlankActivity() {}

  /**
   * Each injection of BlankActivity asks this factory for a new subcomponent, so
   * subcomponent-scoped objects live per activity instance.
   */
  @Binds
  @IntoMap
  @ClassKey(BlankActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BlankActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link BlankActivity}.
   */
  @Subcomponent
  public interface BlankActivitySubcomponent extends AndroidInjector<BlankActivity> {

    /** The {@link AndroidInjector.Factory} for {@link BlankActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BlankActivity> {}
  }
}
