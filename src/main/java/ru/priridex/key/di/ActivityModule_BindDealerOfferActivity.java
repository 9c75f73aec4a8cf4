/*
 * Registers DealerOfferActivity for member injection by declaring DealerOfferActivitySubcomponent
 * under the installing component and putting its factory in the injector map under
 * DealerOfferActivity.class.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.ui.menu.dealer.offer.DealerOfferActivity;

/**
 * This module is used to generate {@link dagger.android.AndroidInjector}s for {@link
 * DealerOfferActivity}.
 */
@Module(subcomponents = ActivityModule_BindDealerOfferActivity.DealerOfferActivitySubcomponent.class)
public abstract class ActivityModule_BindDealerOfferActivity {
  private ActivityModule_BindDealerOfferActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DealerOfferActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DealerOfferActivitySubcomponent.Factory factory);

  /**
   * The {@link AndroidInjector} for {@link DealerOfferActivity}.
   */
  @Subcomponent
  public interface DealerOfferActivitySubcomponent extends AndroidInjector<DealerOfferActivity> {

    /** The {@link AndroidInjector.Factory} for {@link DealerOfferActivity}. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DealerOfferActivity> {}
  }
}
