/*
 * Dagger module that wires the app's object graph: repositories, the app's own Api plus prod and
 * demo SDK clients, an image loader that uses the stored tokens, and the BLE, lock-screen,
 * messaging and push services. Nineteen bindings are @Singleton and are built once per component.
 * provideApi, provideAlarmEventsInteractor and provideAddressWrapper are unscoped and run on every
 * injection. Context is bound to the Application itself, and AppRepository backs both the token
 * store and the demo API's storage. The unqualified SDK Api is chosen between the prod_api and
 * demo_api singletons by Session.INSTANCE.isDemo() at the moment of injection.
 */
package ru.priridex.key.di;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.Provides;

import ru.csat.key.geocoder.AddressWrapper;
import java.util.List;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import ru.priridex.key.Application;
import ru.priridex.key.api.Api;
import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.AutoCache;
import ru.priridex.key.data.CommonRepository;
import ru.priridex.key.data.GuardRepository;
import ru.priridex.key.data.MenuRepositoryImpl;
import ru.priridex.key.data.Session;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.UnitRepo;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.domain.BuyTariffUseCase;
import ru.priridex.key.domain.MenuRepository;
import ru.priridex.key.helpers.CoroutineContextProvider;
import ru.priridex.key.services.LockScreenService;
import ru.priridex.key.services.MessageChannel;
import ru.priridex.key.services.MessageDispatcher;
import ru.priridex.key.services.PushSocketService;
import ru.priridex.key.services.ble.BleStarter;
import ru.priridex.key.utils.interactors.alarm_events.AlarmEventsInteractor;
import ru.priridex.sdk.DemoApi;
import ru.priridex.sdk.DemoApiRepository;
import ru.priridex.sdk.ProdApi;
import ru.priridex.sdk.interceptors.token.TokenAuthenticationInterceptor;
import ru.priridex.sdk.interceptors.token.TokenRepository;
import ru.priridex.sdk.models.CommandLogData;
import ru.priridex.sdk.models.StatusesObject;

@dagger.Module
public class AppModule {

    @Provides
    @Singleton
    AppRepository provideAppRepository(Context context, Gson gson) {
        return new AppRepository(context, gson);
    }

    @Provides
    @Singleton
    GuardRepository provideGuardRepository(Context context, Api api, Gson gson) {
        return new GuardRepository(context, api, gson);
    }

    @Provides
    @Singleton
    CommonRepository provideCommonRepository(Context context) {
        return new CommonRepository(context);
    }

    @Provides
    @Singleton
    TokenRepository provideTokenRepository(AppRepository repository) {
        // An adapter with no state of its own: every get and set goes straight to AppRepository.
        // So the app Api, ProdApi and the picasso_auth interceptor all read and write the same
        // access and refresh tokens.
        return new TokenRepository() {
            @Override
            public String getToken() {
                return repository.getToken();
            }

            @Override
            public void setToken(String token) {
                repository.setToken(token);
            }

            @Override
            public String getRefreshToken() {
                return repository.getRefreshToken();
            }

            @Override
            public void setRefreshToken(String token) {
                repository.setRefreshToken(token);
            }
        };
    }

    @Provides
    @Singleton
    MenuRepository provideMenuRepository() {
        return new MenuRepositoryImpl();
    }

    @Provides
    @Singleton
    BleStarter provideBleStarter(Context context, SettingsDataStore settings, CoroutineContextProvider contextProvider) {
        // The objects data comes from GuardRepository's companion rather than from an injected
        // GuardRepository. Because this binding is a singleton, that call runs once, when
        // BleStarter is first built.
        return new BleStarter(context, settings, GuardRepository.Companion.getObjectsData(), contextProvider);
    }

    /**
     * Binds the app's own ru.priridex.key.api.Api, a different type from the SDK Api below. It
     * shares TokenRepository with ProdApi, so both use the same stored tokens.
     */
    @Provides
    @Singleton
    Api provideNewApi(Context context, TokenRepository tokenRepository) {
        return new Api("https://service-one.example/",
                "https://login-service.example/login/",
                "CLIENT_ID",
                "CLIENT_SECRET",
                context,
                tokenRepository
        );
    }


    /**
     * The qualifier lets this sit beside demo_api under the same SDK type. Injecting it by name
     * bypasses the demo switch in provideApi.
     */
    @Provides
    @Named("prod_api")
    @Singleton
    ru.priridex.sdk.Api provideProdApi(TokenRepository tokenRepository, LocalBroadcastManager broadcastManager) {
        return new ProdApi("https://service-one.example/",
                "https://login-service.example/login/",
                "CLIENT_ID",
                "CLIENT_SECRET",
                tokenRepository,
                broadcastManager
        );
    }

    @Provides
    @Named("demo_api")
    @Singleton
    ru.priridex.sdk.Api provideDemoApi(AppRepository repository, Context context, LocalBroadcastManager broadcastManager) {
        // DemoApi's repository is an anonymous adapter that keys statuses and executed-command
        // lists by mainUnitId. The demo data it saves and reads back goes through AppRepository.
        return new DemoApi(context, new DemoApiRepository() {
            @Override
            public void setStatusesObject(StatusesObject statusesObject, String mainUnitId) {
                repository.setStatusesObject(statusesObject, mainUnitId);
            }

            @Override
            public StatusesObject getStatusesObject(String mainUnitId) {
                return repository.getStatusesObject(mainUnitId);
            }

            @Override
            public void setExecutedCommands(List<CommandLogData> list, String mainUnitId) {
                repository.setExecutedCommands(list, mainUnitId);
            }

            @Override
            public List<CommandLogData> getExecutedCommands(String mainUnitId) {
                return repository.getExecutedCommands(mainUnitId);
            }
        }, broadcastManager, "gmsChery"
        );
    }

    /**
     * Unscoped, so isDemo() is checked on each injection. If isDemo() is true it returns the
     * demo_api singleton, otherwise prod_api. Both named singletons are resolved before the
     * choice. An object that has already received one client keeps it even if the session later
     * changes mode.
     */
    @Provides
    ru.priridex.sdk.Api provideApi(@Named("prod_api") ru.priridex.sdk.Api prodApi, @Named("demo_api") ru.priridex.sdk.Api demoApi) {
        return Session.INSTANCE.isDemo() ? demoApi : prodApi;
    }


    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    LocalBroadcastManager provideLocalBroadcastManager(Context context) {
        return LocalBroadcastManager.getInstance(context);
    }

    @Provides
    @Named("picasso_auth")
    @Singleton
    Picasso providePicasso(Context context, TokenRepository tokenRepository) {
        // Image requests pass through TokenAuthenticationInterceptor over the shared
        // TokenRepository, so this Picasso uses the same tokens as the API clients. It is bound
        // only under the picasso_auth name.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new TokenAuthenticationInterceptor(tokenRepository))
                .build();
        return new Picasso.Builder(context)
                .downloader(new OkHttp3Downloader(okHttpClient))
                .build();
    }

    @Provides
    @Singleton
    AutoCache provideAutoCache() {
        return new AutoCache();
    }

    @Provides
    @Singleton
    BuyTariffUseCase provideBuyTariffUseCase(UnitRepo unitRepo) {
        return new BuyTariffUseCase(unitRepo);
    }

    /**
     * Unscoped: each injection gets a new interactor holding the SDK Api that provideApi picks at
     * that moment. Whether it gets the demo or the prod client depends on the session mode when it
     * is created.
     */
    @Provides
    AlarmEventsInteractor provideAlarmEventsInteractor(AppRepository repository, ru.priridex.sdk.Api api) {
        return new AlarmEventsInteractor(repository, api);
    }

    @Provides
    AddressWrapper provideAddressWrapper(Context context) {
        return new AddressWrapper(context);
    }


    @Provides
    @Singleton
    CredentialsKeystore provideCredentialsKeystore(Context context) {
        return new CredentialsKeystore(context);
    }

    @Provides
    @Singleton
    LockScreenService provideLockScreenController(
            Context context,
            CredentialsKeystore credentialsKeystore,
            AppRepository repository,
            CoroutineContextProvider contextProvider
    ) {
        return new LockScreenService(context, credentialsKeystore, repository, contextProvider);
    }

    @Provides
    @Singleton
    MessageDispatcher provideMessageDispatcher(Application application, SettingsDataStore settingsDataStore, AppRepository repository) {
        return new MessageDispatcher(application, MessageChannel.INSTANCE, settingsDataStore, Session.INSTANCE);
    }

    /**
     * A singleton holding the unqualified SDK Api, so it keeps the demo or prod client that
     * provideApi returned when it was first built.
     */
    @Provides
    @Singleton
    PushSocketService providePushSocketController(Context context, ru.priridex.sdk.Api api, AppRepository repository, Gson gson) {
        return new PushSocketService(context, api, repository, gson);
    }

    /**
     * Every Context injected through this module is the Application, so no dependent receives an
     * Activity context from here.
     */
    @Provides
    @Singleton
    Context provideContext(Application application) {
        return application;
    }


}
