/*
 * Makes ExternalSimCreditActivity injectable: ExternalSimCreditActivitySubcomponent is declared
 * under whichever component includes this module, and its factory is registered in the injector
 * map under the activity's class.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.car.settings.balance.external.ExternalSimCreditActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * ExternalSimCreditActivity}.
 */
@Module(subcomponents = ActivityModule_BindExternalSimCreditActivity.ExternalSimCreditActivitySubcomponent.class)
public abstract class ActivityModule_BindExternalSimCreditActivity {
  /**
   * Private, so the module is never instantiated; Dagger needs only its abstract binding.
   */
  private ActivityModule_BindExternalSimCreditActivity() {}

  /**
   * The dispatching injector matches on the exact runtime class, so only ExternalSimCreditActivity
   * itself receives an injector from this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ExternalSimCreditActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ExternalSimCreditActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link ExternalSimCreditActivity}.
   */
  @Subcomponent
  public interface ExternalSimCreditActivitySubcomponent extends AndroidInjector<ExternalSimCreditActivity> {

    /** The {@link AndroidInjector.Factory} for {@link ExternalSimCreditActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExternalSimCreditActivity> {}
  }
}
