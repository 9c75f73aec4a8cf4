/*
 * Dagger module that gives ReadEventIntentService its own injector by declaring a subcomponent for
 * it and binding the subcomponent's factory into the class-keyed map of AndroidInjector factories.
 */
package ru.priridex.key.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.priridex.key.services.ReadEventIntentService;

@dagger.Module(
    subcomponents = ServiceModule_BindReadEventIntentService.ReadEventIntentServiceSubcomponent.class
)
public abstract class ServiceModule_BindReadEventIntentService {
  private ServiceModule_BindReadEventIntentService() {}

  /**
   * Keyed by ReadEventIntentService.class, so the AndroidInjection.inject call in that service's
   * onCreate resolves to this subcomponent factory, which then fills the api and
   * alarmEventsInteractor fields.
   */
  @Binds
  @IntoMap
  @ClassKey(ReadEventIntentService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReadEventIntentServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface ReadEventIntentServiceSubcomponent extends
      AndroidInjector<ReadEventIntentService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReadEventIntentService> {}
  }
}
