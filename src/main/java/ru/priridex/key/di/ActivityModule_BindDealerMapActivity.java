/*
 * Contributes the injector for DealerMapActivity: DealerMapActivitySubcomponent is declared as a
 * child of the installing component, and its factory enters the class-keyed injector map.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.dealer.map.DealerMapActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * DealerMapActivity}.
 */
@Module(subcomponents = ActivityModule_BindDealerMapActivity.DealerMapActivitySubcomponent.class)
public abstract class ActivityModule_BindDealerMapActivity {
  /**
   * Private and unused; Dagger never needs an instance of a module that has only abstract
   * bindings.
   */
  private ActivityModule_BindDealerMapActivity() {}

  /**
   * The lookup uses the activity's exact class, so a subclass of DealerMapActivity gets no
   * injector from this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(DealerMapActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DealerMapActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link DealerMapActivity}.
   */
  @Subcomponent
  public interface DealerMapActivitySubcomponent extends AndroidInjector<DealerMapActivity> {

    /** The {@link AndroidInjector.Factory} for {@link DealerMapActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DealerMapActivity> {}
  }
}
