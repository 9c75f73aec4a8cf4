/*
 * Dagger member injector for FaqQuestionsActivity that holds one Provider per injected field. It
 * first fills the fields declared on BaseMvpActivity through that class's static inject helpers,
 * then sets the activity's own daggerPresenter. The activity must receive injectMembers before
 * Moxy asks providePresenter for the presenter, since that method just returns daggerPresenter.
 */
package ru.priridex.key.ui.menu.faq.faq_questions;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.SettingsDataStore;
import ru.priridex.key.data.keystore.CredentialsKeystore;
import ru.priridex.key.ui.base.BaseMvpActivity_MembersInjector;

public final class FaqQuestionsActivity_MembersInjector
        implements MembersInjector<FaqQuestionsActivity> {
    /**
     * Providers for the five base-class fields, in the same order injectMembers uses them; the
     * last provider feeds daggerPresenter.
     */
    private final Provider<SettingsDataStore> settingsDataStoreProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<AppRepository> repositoryProvider;
    private final Provider<CredentialsKeystore> credentialsKeystoreProvider;
    private final Provider<LocalBroadcastManager> broadcastManagerProvider;
    private final Provider<FaqQuestionsPresenter> daggerPresenterProvider;

    public FaqQuestionsActivity_MembersInjector(
            Provider<SettingsDataStore> settingsDataStoreProvider,
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<AppRepository> repositoryProvider,
            Provider<CredentialsKeystore> credentialsKeystoreProvider,
            Provider<LocalBroadcastManager> broadcastManagerProvider,
            Provider<FaqQuestionsPresenter> daggerPresenterProvider) {
        this.settingsDataStoreProvider = settingsDataStoreProvider;
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.repositoryProvider = repositoryProvider;
        this.credentialsKeystoreProvider = credentialsKeystoreProvider;
        this.broadcastManagerProvider = broadcastManagerProvider;
        this.daggerPresenterProvider = daggerPresenterProvider;
    }

    /**
     * Static factory that wraps the six providers; it adds nothing beyond calling the constructor.
     */
    public static MembersInjector<FaqQuestionsActivity> create(
            Provider<SettingsDataStore> settingsDataStoreProvider,
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<AppRepository> repositoryProvider,
            Provider<CredentialsKeystore> credentialsKeystoreProvider,
            Provider<LocalBroadcastManager> broadcastManagerProvider,
            Provider<FaqQuestionsPresenter> daggerPresenterProvider) {
        return new FaqQuestionsActivity_MembersInjector(
                settingsDataStoreProvider,
                supportFragmentInjectorProvider,
                repositoryProvider,
                credentialsKeystoreProvider,
                broadcastManagerProvider,
                daggerPresenterProvider);
    }

    /**
     * Each call invokes get() on every provider. Whether the activity receives a shared or a fresh
     * object therefore depends on how each binding is scoped in the component.
     */
    @Override
    public void injectMembers(FaqQuestionsActivity instance) {
        BaseMvpActivity_MembersInjector.injectSettingsDataStore(instance, settingsDataStoreProvider.get());
        BaseMvpActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        BaseMvpActivity_MembersInjector.injectRepository(instance, repositoryProvider.get());
        BaseMvpActivity_MembersInjector.injectCredentialsKeystore(instance, credentialsKeystoreProvider.get());
        BaseMvpActivity_MembersInjector.injectBroadcastManager(instance, broadcastManagerProvider.get());
        // Only this line touches FaqQuestionsActivity's own field; the lines above delegate to the
        // base-class injector.
        injectDaggerPresenter(instance, daggerPresenterProvider.get());
    }

    /**
     * Static so that other injectors can reuse it. Writing the package-private field directly
     * requires this class to live in the same package as the activity.
     */
    public static void injectDaggerPresenter(
            FaqQuestionsActivity instance, FaqQuestionsPresenter daggerPresenter) {
        instance.daggerPresenter = daggerPresenter;
    }
}
