/*
 * Sets the dependency fields of an Application from nine Providers. injectMembers asks every
 * provider for a value once per call and writes the values in a fixed order. It starts with the
 * Android injector, which DaggerApplication_MembersInjector sets, then fills the eight fields of
 * Application itself through the static inject methods. Each static method writes one field
 * directly, so those fields must be reachable from this package. The static methods can also be
 * called alone when only one field needs setting.
 */
package ru.priridex.key;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Named;
import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.services.LockScreenService;
import ru.priridex.key.services.MessageDispatcher;
import ru.priridex.key.services.PushSocketService;
import ru.priridex.key.services.ble.BleStarter;
import ru.priridex.sdk.Api;

public final class Application_MembersInjector implements MembersInjector<Application> {
  /**
   * Providers are stored, not resolved. Each injectMembers call asks them again, and whether that
   * yields a shared or a new object depends on how each binding is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LockScreenService> lockScreenServiceProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<Picasso> picassoAuthProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Api> apiProvider;

  private final Provider<PushSocketService> pushSocketServiceProvider;

  private final Provider<MessageDispatcher> messageDispatcherProvider;

  private final Provider<BleStarter> sleStarterProvider;

  /**
   * Only stores the providers, so no dependency is built until injectMembers runs.
   */
  public Application_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<LockScreenService> lockScreenServiceProvider, Provider<AppRepository> repositoryProvider, Provider<Picasso> picassoAuthProvider, Provider<Gson> gsonProvider, Provider<Api> apiProvider, Provider<PushSocketService> pushSocketServiceProvider, Provider<MessageDispatcher> messageDispatcherProvider, Provider<BleStarter> sleStarterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.lockScreenServiceProvider = lockScreenServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.picassoAuthProvider = picassoAuthProvider;
    this.gsonProvider = gsonProvider;
    this.apiProvider = apiProvider;
    this.pushSocketServiceProvider = pushSocketServiceProvider;
    this.messageDispatcherProvider = messageDispatcherProvider;
    this.sleStarterProvider = sleStarterProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same nine providers in the same
   * order.
   */
  public static MembersInjector<Application> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<LockScreenService> lockScreenServiceProvider, Provider<AppRepository> repositoryProvider, Provider<Picasso> picassoAuthProvider, Provider<Gson> gsonProvider, Provider<Api> apiProvider, Provider<PushSocketService> pushSocketServiceProvider, Provider<MessageDispatcher> messageDispatcherProvider, Provider<BleStarter> sleStarterProvider) {
    return new Application_MembersInjector(androidInjectorProvider, lockScreenServiceProvider, repositoryProvider, picassoAuthProvider, gsonProvider, apiProvider, pushSocketServiceProvider, messageDispatcherProvider, sleStarterProvider);
  }

  @Override
  public void injectMembers(Application instance) {
    // The Android injector is set first, through the helper for DaggerApplication, whose field it
    // is. injectAndroidInjector takes a DaggerApplication, so Application must extend it.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectLockScreenService(instance, lockScreenServiceProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectPicassoAuth(instance, picassoAuthProvider.get());
    injectGson(instance, gsonProvider.get());
    injectApi(instance, apiProvider.get());
    injectPushSocketService(instance, pushSocketServiceProvider.get());
    injectMessageDispatcher(instance, messageDispatcherProvider.get());
    injectSleStarter(instance, sleStarterProvider.get());
  }

  public static void injectLockScreenService(Application instance,
      LockScreenService lockScreenService) {
    instance.lockScreenService = lockScreenService;
  }

  public static void injectRepository(Application instance, AppRepository repository) {
    instance.repository = repository;
  }

  /**
   * The qualifier names which Picasso binding this field expects, so the provider supplied must be
   * the one bound under that name.
   */
  @Named("picasso_auth")
  public static void injectPicassoAuth(Application instance, Picasso picassoAuth) {
    instance.picassoAuth = picassoAuth;
  }

  public static void injectGson(Application instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApi(Application instance, Api api) {
    instance.api = api;
  }

  public static void injectPushSocketService(Application instance,
      PushSocketService pushSocketService) {
    instance.pushSocketService = pushSocketService;
  }

  public static void injectMessageDispatcher(Application instance,
      MessageDispatcher messageDispatcher) {
    instance.messageDispatcher = messageDispatcher;
  }

  public static void injectSleStarter(Application instance, BleStarter sleStarter) {
    instance.sleStarter = sleStarter;
  }
}
