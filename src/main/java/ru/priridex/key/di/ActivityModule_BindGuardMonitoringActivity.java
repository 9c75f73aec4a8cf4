/*
 * Registers GuardMonitoringActivity for member injection: GuardMonitoringActivitySubcomponent is
 * declared under the installing component, and its factory enters the injector map keyed by the
 * activity's class.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * GuardMonitoringActivity}.
 */
@Module(subcomponents = ActivityModule_BindGuardMonitoringActivity.GuardMonitoringActivitySubcomponent.class)
public abstract class ActivityModule_BindGuardMonitoringActivity {
  private ActivityModule_BindGuardMonitoringActivity() {}

  /**
   * Dagger implements this binding with the generated factory; the key matches
   * GuardMonitoringActivity exactly, and repeating the key in another module is a build-time
   * error.
   */
  @Binds
  @IntoMap
  @ClassKey(GuardMonitoringActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GuardMonitoringActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link GuardMonitoringActivity}.
   */
  @Subcomponent
  public interface GuardMonitoringActivitySubcomponent extends AndroidInjector<GuardMonitoringActivity> {

    /** The {@link AndroidInjector.Factory} for {@link GuardMonitoringActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GuardMonitoringActivity> {}
  }
}
