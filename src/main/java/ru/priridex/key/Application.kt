/*
 * Serves as the Android application object. Dagger builds the component through
 * applicationInjector and fills the injected fields during super.onCreate. onCreate then
 * initializes DGis with a key file chosen by app flavour and stores the result in sdkContext. It
 * also puts the Conscrypt provider first, silences RxJava's global error path and registers the
 * authenticated Picasso. The companion's context and db read the instance set in init, so they
 * need the application object to have been constructed first.
 */
package ru.priridex.key

import androidx.appcompat.app.AppCompatDelegate
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import io.reactivex.plugins.RxJavaPlugins
import java.security.Security
import javax.inject.Inject
import javax.inject.Named
import org.conscrypt.OpenSSLProvider
import ru.priridex.key.core.utils.BuildConfigUtils
import ru.priridex.key.data.AppRepository
import ru.priridex.key.data.Session
import ru.priridex.key.db.AppDatabase
import ru.priridex.key.di.DaggerAppComponent
import ru.priridex.key.services.LockScreenService
import ru.priridex.key.services.MessageDispatcher
import ru.priridex.key.services.PushSocketService
import ru.priridex.key.services.ble.BleStarter
import ru.priridex.key.utils.ImagesUtils
import ru.priridex.sdk.Api
import ru.alneria.sdk.Context
import ru.alneria.sdk.DGis
import ru.alneria.sdk.platform.KeyFromAsset
import ru.alneria.sdk.platform.KeySource

class Application : DaggerApplication() {

    @Inject
    lateinit var sleStarter: BleStarter

    @Inject
    lateinit var pushSocketService: PushSocketService

    @Inject
    lateinit var repository: AppRepository

    @Inject
    lateinit var lockScreenService: LockScreenService

    @Inject
    lateinit var gson: Gson

    @Inject
    @Named("picasso_auth")
    lateinit var picassoAuth: Picasso

    @Inject
    lateinit var messageDispatcher: MessageDispatcher

    @Inject
    lateinit var api: Api

    /**
     * Sets isDemo to false on the Session object while the application is being constructed, and
     * keeps a reference to that same object.
     */
    val session = Session.apply { isDemo = false }

    init {
        // Assigned before any lifecycle call, so the companion's context and db can be used even
        // before onCreate runs.
        instance = this
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    private fun getDGisKey(): KeySource {
        val version = "_${BuildConfigUtils.getAppType().flavour}"
        // For a flavour value abc, version is _abc and the asset path is dgis_release_abc.key.
        val keyAssertPath = "dgis_release$version.key"
        return KeySource(KeyFromAsset(keyAssertPath))
    }

    override fun onCreate() {
        // DaggerApplication performs injection here, so every lateinit field below is usable only
        // after this call.
        super.onCreate()
        val initOptions = DGis.initialize(
            this@Application,
            keySource = getDGisKey()
        )
        // sdkContext stays uninitialized until this line, and reading it earlier throws
        // UninitializedPropertyAccessException.
        sdkContext = initOptions


        // Position 1 makes Conscrypt the most preferred provider; if a provider with that name is
        // already installed, the call returns -1 and changes nothing.
        Security.insertProviderAt(OpenSSLProvider(), 1);
        // Without a handler, RxJava sends undeliverable errors to the thread's uncaught-exception
        // handler, which usually crashes the app; an empty handler drops them instead.
        RxJavaPlugins.setErrorHandler {
            //IGNORE ALL ERRORS!!!
        }
        ImagesUtils.PicassoAuth.setSingletonInstance(picassoAuth)

    }

    override fun applicationInjector(): AndroidInjector<out Application> {
        return DaggerAppComponent.builder().create(this)
    }

    companion object {
        lateinit var sdkContext: Context
        private var instance: Application? = null

        /**
         * Throws NullPointerException if read before an Application instance exists.
         */
        val context get() = instance!!.applicationContext

        @JvmStatic
        val db by lazy {
            // Created on first access only, by lazy's synchronized initializer, and the same
            // database is returned afterwards.
            AppDatabase.create(instance!!)
        }
    }
}
