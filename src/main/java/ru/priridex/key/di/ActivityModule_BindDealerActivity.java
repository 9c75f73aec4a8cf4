/*
 * Makes DealerActivity injectable: the module declares DealerActivitySubcomponent under the
 * including component and contributes its factory to the map keyed by activity class.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.dealer.DealerActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * DealerActivity}.
 */
@Module(subcomponents = ActivityModule_BindDealerActivity.DealerActivitySubcomponent.class)
public abstract class ActivityModule_BindDealerActivity {
  private ActivityModule_BindDealerActivity() {}

  /**
   * Only the key and the factory type are declared; Dagger generates the implementation, and a
   * second DealerActivity.class key elsewhere is a build-time duplicate.
   */
  @Binds
  @IntoMap
  @ClassKey(DealerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DealerActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link DealerActivity}.
   */
  @Subcomponent
  public interface DealerActivitySubcomponent extends AndroidInjector<DealerActivity> {

    /** The {@link AndroidInjector.Factory} for {@link DealerActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DealerActivity> {}
  }
}
