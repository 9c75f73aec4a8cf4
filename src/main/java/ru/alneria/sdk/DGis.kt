/*
 * Keeps one process-wide SDK Context. The first initialize call builds it, later calls return that
 * same object, and context() hands it out or throws if none exists yet. Building runs in a fixed
 * order: logger setup, then the UI-thread default executor and the stored application context,
 * then loading the native library, then Global.createContext with app info read from the package
 * manager, and last, registering the low-memory handler.
 */
package ru.alneria.sdk

import android.content.pm.PackageInfo
import kotlin.jvm.JvmStatic
import ru.alneria.sdk.map.GlobalMapOptions
import ru.alneria.sdk.platform.AudioDriver
import ru.alneria.sdk.platform.HttpClient
import ru.alneria.sdk.platform.HttpOptions
import ru.alneria.sdk.platform.KeyFromAsset
import ru.alneria.sdk.platform.KeySource
import ru.alneria.sdk.platform.LogLevel
import ru.alneria.sdk.platform.LogOptions
import ru.alneria.sdk.platform.LowMemoryHandler
import ru.alneria.sdk.platform.UiThreadExecutor
import ru.alneria.sdk.platform.VendorConfig

object DGis {
    private var sdkContext: Context? = null
    private var lowMemoryHandler: LowMemoryHandler = LowMemoryHandler()

    /**
     * Initialize the SDK
     *
     * @param appContext - Android context
     */
    @JvmStatic
    fun initialize(
        appContext: android.content.Context,
        httpOptions: HttpOptions = HttpOptions(),
        logOptions: LogOptions = LogOptions(LogLevel.WARNING),
        vendorConfig: VendorConfig = VendorConfig(),
        keySource: KeySource = KeySource(KeyFromAsset("dgissdk.key")),
        dataCollectConsent: PersonalDataCollectionConsent = PersonalDataCollectionConsent.GRANTED,
        platformHttpClient: HttpClient? = null,
        platformAudioDriver: AudioDriver? = null,
        mapOptions: GlobalMapOptions = GlobalMapOptions()
    ): Context {
        // Only the first call that completes does this work, and later calls skip it and ignore
        // all their arguments. If createContext throws, sdkContext stays null and the next call
        // repeats every step.
        if (sdkContext == null) {
            Logger.init(logOptions)

            // execute all platform-platform Future callbacks on UI thread
            defaultExecutor = UiThreadExecutor
            globalApplicationContext = appContext

            System.loadLibrary("dgisfull-12.1.0")

            sdkContext = Global.createContext(
                appContext,
                getAppInfo(appContext),
                platformHttpClient,
                platformAudioDriver,
                httpOptions,
                logOptions,
                vendorConfig,
                keySource,
                dataCollectConsent,
                mapOptions
            )

            lowMemoryHandler.register(appContext)
        }
        return sdkContext!!
    }

    /**
     * Throws RuntimeException until initialize has stored a context.
     */
    @JvmStatic
    fun context(): Context = sdkContext ?: throw RuntimeException("you need initialize DGis SDK first")

    private fun getAppInfo(context: android.content.Context): VendorAppInfo {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val bundleId = context.packageName
        // For versionName "1.2" and versionCode 5 this gives "1.2(5)", and a null versionName
        // gives "(5)".
        val version = (packageInfo.versionName ?: "") + "(${packageInfo.versionCode})"

        return VendorAppInfo(bundleId, version)
    }
}
