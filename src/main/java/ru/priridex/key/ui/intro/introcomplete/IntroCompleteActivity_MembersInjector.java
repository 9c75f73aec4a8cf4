/*
 * Fills an IntroCompleteActivity's injected fields from Dagger providers. The constructor, or
 * create, stores one Provider per dependency, and injectMembers pulls a value from each and writes
 * it into the activity. Five values go into BaseMvpActivity fields through
 * BaseMvpActivity_MembersInjector's static helpers, and the presenter goes into daggerPresenter
 * through injectDaggerPresenter. This has to run before Moxy calls providePresenter, since that
 * method returns daggerPresenter.
 */
package ru.priridex.key.ui.intro.introcomplete;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.ui.base.BaseMvpActivity_MembersInjector;

public final class IntroCompleteActivity_MembersInjector implements MembersInjector<IntroCompleteActivity> {
    /**
     * Providers are stored rather than values, so get() is called on every injectMembers; whether
     * that yields a new or shared object depends on how each binding is scoped.
     */
    private final Provider<SettingsDataStore> settingsDataStoreProvider;

    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<AppRepository> repositoryProvider;

    private final Provider<CredentialsKeystore> credentialsKeystoreProvider;

    private final Provider<LocalBroadcastManager> broadcastManagerProvider;

    private final Provider<IntroCompletePresenter> daggerPresenterProvider;

    public IntroCompleteActivity_MembersInjector(
            Provider<SettingsDataStore> settingsDataStoreProvider,
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<AppRepository> repositoryProvider,
            Provider<CredentialsKeystore> credentialsKeystoreProvider,
            Provider<LocalBroadcastManager> broadcastManagerProvider,
            Provider<IntroCompletePresenter> daggerPresenterProvider) {
        this.settingsDataStoreProvider = settingsDataStoreProvider;
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.repositoryProvider = repositoryProvider;
        this.credentialsKeystoreProvider = credentialsKeystoreProvider;
        this.broadcastManagerProvider = broadcastManagerProvider;
        this.daggerPresenterProvider = daggerPresenterProvider;
    }

    /**
     * Takes the same six providers in the same order as the constructor and just passes them on.
     */
    public static MembersInjector<IntroCompleteActivity> create(
            Provider<SettingsDataStore> settingsDataStoreProvider,
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<AppRepository> repositoryProvider,
            Provider<CredentialsKeystore> credentialsKeystoreProvider,
            Provider<LocalBroadcastManager> broadcastManagerProvider,
            Provider<IntroCompletePresenter> daggerPresenterProvider) {
        return new IntroCompleteActivity_MembersInjector(
                settingsDataStoreProvider,
                supportFragmentInjectorProvider,
                repositoryProvider,
                credentialsKeystoreProvider,
                broadcastManagerProvider,
                daggerPresenterProvider);
    }

    @Override
    public void injectMembers(IntroCompleteActivity instance) {
        // Fields declared on BaseMvpActivity are set through that class's own injector helpers, so
        // this class does not need to know how they are stored.
        BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, settingsDataStoreProvider.get());
        BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        BaseMvpActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
        BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, credentialsKeystoreProvider.get());
        BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
        // The presenter is injected last, after all base-class fields.
        injectDaggerPresenter(instance, daggerPresenterProvider.get());
    }

    /**
     * Public static so daggerPresenter can be set on an existing activity without building the
     * whole injector; it is a plain field assignment.
     */
    public static void injectDaggerPresenter(
            IntroCompleteActivity instance, IntroCompletePresenter daggerPresenter) {
        instance.daggerPresenter = daggerPresenter;
    }
}
