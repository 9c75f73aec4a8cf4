package ru.alneria.sdk

import ru.alneria.sdk.map.GlobalMapOptions
import ru.alneria.sdk.platform.AudioDriver
import ru.alneria.sdk.platform.HttpClient
import ru.alneria.sdk.platform.HttpOptions
import ru.alneria.sdk.platform.KeySource
import ru.alneria.sdk.platform.LogOptions
import ru.alneria.sdk.platform.VendorConfig

/**
 * Native entry points of the SDK as a whole: the context every other native object is made in.
 */
object Global {
    /**
     * Creates the SDK context; the key, the vendor config and the options are read on the native
     * side.
     */
    @JvmStatic
    external fun createContext(
        appContext: android.content.Context,
        vendorAppInfo: VendorAppInfo,
        platformHttpClient: HttpClient?,
        platformAudioDriver: AudioDriver?,
        httpOptions: HttpOptions,
        logOptions: LogOptions,
        vendorConfig: VendorConfig,
        keySource: KeySource,
        dataCollectConsent: PersonalDataCollectionConsent,
        mapOptions: GlobalMapOptions
    ): Context

    /**
     * The memory manager of the given SDK context.
     */
    @JvmStatic
    external fun getSystemMemoryManager(context: Context): SystemMemoryManager
}
