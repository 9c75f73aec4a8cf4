/*
 * Registers ScoringActivity with dagger.android: ScoringActivitySubcomponent is attached to the
 * installing component, and its factory is placed in the injector map under ScoringActivity.class.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.scoring.ScoringActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * ScoringActivity}.
 */
@Module(subcomponents = ActivityModule_BindDrivingStatusActivity.ScoringActivitySubcomponent.class)
public abstract class ActivityModule_BindDrivingStatusActivity {
  private ActivityModule_BindDrivingStatusActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ScoringActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScoringActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link ScoringActivity}.
   */
  @Subcomponent
  public interface ScoringActivitySubcomponent extends AndroidInjector<ScoringActivity> {

    /** The {@link AndroidInjector.Factory} for {@link ScoringActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScoringActivity> {}
  }
}
