/*
 * Dagger member injector for the activity. It keeps one provider per injected field, and in
 * injectMembers it asks each provider for a value and writes that value into the instance. The
 * five fields declared in the base activity are filled through BaseMvpActivity_MembersInjector
 * first, and the activity's own daggerPresenter is set last. The presenter must be in place before
 * Moxy calls providePresenter on the activity.
 */
package ru.priridex.key.ui.auth.restorepassword;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.ui.base.BaseMvpActivity_MembersInjector;

public final class RestorePasswordActivity_MembersInjector implements
        MembersInjector<RestorePasswordActivity> {

    /**
     * Providers are stored rather than their values, so each injectMembers call receives whatever
     * the provider returns at that moment.
     */
    private final Provider<SettingsDataStore> settingsDataStoreProvider;

    private final Provider<DispatchingAndroidInjector<Fragment>>
            supportFragmentInjectorProvider;

    private final Provider<AppRepository> repositoryProvider;

    private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

    private final Provider<LocalBroadcastManager> broadcastManagerProvider;

    /**
     * Source for the activity's own presenter field; each injectMembers call takes one presenter
     * from it.
     */
    private final Provider<RestorePasswordPresenter> daggerPresenterProvider;

    /**
     * Only stores the providers and calls none of them, so no dependency is built until
     * injectMembers runs.
     */
    public RestorePasswordActivity_MembersInjector(
            final Provider<SettingsDataStore> settingsDataStoreProvider, final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            final Provider<AppRepository> repositoryProvider,
            final Provider<CredentialsKeystore> credentialsKeystoreProvider, final Provider<LocalBroadcastManager> broadcastManagerProvider,
            final Provider<RestorePasswordPresenter> daggerPresenterProvider) {

        this.settingsDataStoreProvider = settingsDataStoreProvider;
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.repositoryProvider = repositoryProvider;
        this.credentialsKeystoreProvider = credentialsKeystoreProvider;
        this.broadcastManagerProvider = broadcastManagerProvider;
        this.daggerPresenterProvider = daggerPresenterProvider;
    }

    /**
     * Static entry point that builds the injector; it forwards the six providers in the same order
     * the constructor takes them.
     */
    public static MembersInjector<RestorePasswordActivity> create(
            final Provider<SettingsDataStore> settingsDataStoreProvider, final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            final Provider<AppRepository> repositoryProvider,
            final Provider<CredentialsKeystore> credentialsKeystoreProvider, final Provider<LocalBroadcastManager> broadcastManagerProvider,
            final Provider<RestorePasswordPresenter> daggerPresenterProvider) {


        return new RestorePasswordActivity_MembersInjector(settingsDataStoreProvider, supportFragmentInjectorProvider,
                repositoryProvider, credentialsKeystoreProvider, broadcastManagerProvider,
                daggerPresenterProvider);
    }

    @Override
    public void injectMembers(final RestorePasswordActivity instance) {
        // Base-class fields are filled first, in the order listed, and the subclass field comes
        // after. By the end, every injected field the activity reads is set.
        BaseMvpActivity_MembersInjector
                .injectSettingsDataStore(instance, settingsDataStoreProvider.get());

        BaseMvpActivity_MembersInjector
                .injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());

        BaseMvpActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());

        BaseMvpActivity_MembersInjector
                .injectCredentialsKeystore(instance, credentialsKeystoreProvider.get());

        BaseMvpActivity_MembersInjector
                .injectBroadcastManager(instance, broadcastManagerProvider.get());
        // This is the field that providePresenter hands to Moxy, so a null from the provider would
        // reach Moxy as a null presenter.
        injectDaggerPresenter(instance, daggerPresenterProvider.get());
    }

    /**
     * Static helper that sets this one field without a full injectMembers. It writes the
     * package-private field directly, which only works from this package.
     */
    public static void injectDaggerPresenter(final RestorePasswordActivity instance,
                                             final RestorePasswordPresenter daggerPresenter) {
        instance.daggerPresenter = daggerPresenter;
    }

}
