/*
 * Fills a freshly created SosVerificationActivity's injected fields. It keeps one provider per
 * dependency, and each injectMembers call asks every provider for a value. The first five values
 * go through the base activity's injector helpers. The presenter is set last, after the inherited
 * fields are already in place.
 */
package ru.priridex.key.ui.sos.verification;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.ui.base.BaseMvpActivityNew_MembersInjector;

public final class SosVerificationActivity_MembersInjector implements MembersInjector<SosVerificationActivity> {

    /**
     * One provider per injected field, in the order injectMembers reads them; each is asked again
     * on every injection rather than once at construction.
     */
    private final Provider<SettingsDataStore> settingsDataStoreProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<AppRepository> repositoryProvider;
    private final Provider<CredentialsKeystore> credentialsKeystoreProvider;
    private final Provider<LocalBroadcastManager> broadcastManagerProvider;
    private final Provider<SosVerificationPresenter> daggerPresenterProvider;

    public SosVerificationActivity_MembersInjector(
            Provider<SettingsDataStore> settingsDataStoreProvider
            , Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider
            , Provider<AppRepository> repositoryProvider
            , Provider<CredentialsKeystore> credentialsKeystoreProvider
            , Provider<LocalBroadcastManager> broadcastManagerProvider
            , Provider<SosVerificationPresenter> daggerPresenterProvider) {
        this.settingsDataStoreProvider = settingsDataStoreProvider;
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.repositoryProvider = repositoryProvider;
        this.credentialsKeystoreProvider = credentialsKeystoreProvider;
        this.broadcastManagerProvider = broadcastManagerProvider;
        this.daggerPresenterProvider = daggerPresenterProvider;
    }

    /**
     * Static factory that only calls the constructor, passing the six providers through in the
     * same order.
     */
    public static MembersInjector<SosVerificationActivity> create(
            Provider<SettingsDataStore> settingsDataStoreProvider
            , Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider
            , Provider<AppRepository> repositoryProvider
            , Provider<CredentialsKeystore> credentialsKeystoreProvider
            , Provider<LocalBroadcastManager> broadcastManagerProvider
            , Provider<SosVerificationPresenter> daggerPresenterProvider) {
        return new SosVerificationActivity_MembersInjector(
                settingsDataStoreProvider
                , supportFragmentInjectorProvider
                , repositoryProvider
                , credentialsKeystoreProvider
                , broadcastManagerProvider
                , daggerPresenterProvider
        );
    }

    /**
     * Inherited fields are set first through BaseMvpActivityNew_MembersInjector, then the
     * presenter. Whether each get returns a new object or a shared one depends on how the provider
     * was bound, not on this class.
     */
    @Override
    public void injectMembers(SosVerificationActivity instance) {
        BaseMvpActivityNew_MembersInjector.injectSettingsDataStore(instance, settingsDataStoreProvider.get());
        BaseMvpActivityNew_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        BaseMvpActivityNew_MembersInjector.injectRepository(instance, repositoryProvider.get());
        BaseMvpActivityNew_MembersInjector.injectCredentialsKeystore(instance, credentialsKeystoreProvider.get());
        BaseMvpActivityNew_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
        injectDaggerPresenter(instance, daggerPresenterProvider.get());
    }

    /**
     * Static so it can be called without an injector instance; it assigns the field directly, so
     * daggerPresenter has to stay visible to this package.
     */
    public static void injectDaggerPresenter(SosVerificationActivity instance, SosVerificationPresenter _daggerPresenter) {
        instance.daggerPresenter = _daggerPresenter;
    }
}
