/*
 * Declares a SimCreditActivity subcomponent and puts its factory into Dagger's class-keyed
 * injector map, so a SimCreditActivity instance is injected by a subcomponent that the factory
 * creates for that instance.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.car.settings.balance.credit.SimCreditActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * SimCreditActivity}.
 */
@Module(subcomponents = ActivityModule_BindSimCreditActivity.SimCreditActivitySubcomponent.class)
public abstract class ActivityModule_BindSimCreditActivity {
  /**
   * Private, so the module cannot be subclassed from outside; Dagger reads only its annotations.
   */
  private ActivityModule_BindSimCreditActivity() {}

  /**
   * Abstract with no body: Dagger maps SimCreditActivity.class to the Factory, and a second
   * binding with that key in one component stops the build.
   */
  @Binds
  @IntoMap
  @ClassKey(SimCreditActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SimCreditActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link SimCreditActivity}.
   */
  @Subcomponent
  public interface SimCreditActivitySubcomponent extends AndroidInjector<SimCreditActivity> {

    /** The {@link AndroidInjector.Factory} for {@link SimCreditActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SimCreditActivity> {}
  }
}
