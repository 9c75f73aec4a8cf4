/*
 * Derives the brand, build type and push service from the flavor and build type in BuildConfig,
 * then maps them to store links, Huawei app ids and brand colors. The first three characters of
 * the flavor pick the push service, and the rest, uppercased, must equal an AppType name. Every
 * getter recomputes its value from BuildConfig on each call, so nothing is cached. A flavor or
 * build type whose name matches no enum constant makes getAppType or getBuildType throw
 * IllegalArgumentException from valueOf.
 */
package ru.priridex.key.core.utils

import android.graphics.Color
import ru.priridex.key.BuildConfig

object BuildConfigUtils {

    // The flavor name is "<push service><brand>", e.g. "gmsChery"
    @JvmStatic fun getAppType() : AppType = AppType.valueOf(BuildConfig.FLAVOR.substring(3).uppercase())
    /**
     * Matches by uppercased name, so a build type named "release_tst" gives RELEASE_TST; any other
     * name throws.
     */
    @JvmStatic fun getBuildType() : BuildType = BuildType.valueOf(BuildConfig.BUILD_TYPE.uppercase())
    /**
     * Only the prefix "gms", in any letter case, gives "FCM"; every other prefix gives "HMS". For
     * example, "gmsGeely" gives "FCM".
     */
    @JvmStatic
    fun getPushTokenType(): String = BuildConfig.FLAVOR.substring(0..2).let { if (it.uppercase() == "GMS") "FCM" else "HMS" }
    // Property forms for the Kotlin callers that read these as properties; their JVM getters are
    // renamed, since getAppType()/getPushTokenType() are taken by the functions.
    @get:JvmName("appTypeValue") val appType: AppType get() = getAppType()
    @get:JvmName("pushTokenTypeValue") val pushTokenType: String get() = getPushTokenType()
    @JvmStatic fun getHuaweiAppId() : String {
        // Only RELEASE uses the first table; RELEASE_TST uses the second. The chosen number is
        // returned as a decimal string.
        return when(getBuildType()) {
            BuildType.RELEASE ->
                when(getAppType()){
                    AppType.SMART -> 106987129
                    AppType.EXEED -> 111230539
                    AppType.CHERY -> 111230563
                    AppType.CHANGAN -> 111230555
                    AppType.GEELY -> 111230529
                    AppType.OMODA -> 0
                }.toString()
            else ->
                when(getAppType()) {
                    AppType.SMART -> 106987243
                    AppType.EXEED -> 111230201
                    AppType.CHERY -> 108452231
                    AppType.CHANGAN -> 111230175
                    AppType.GEELY -> 111230243
                    AppType.OMODA -> 0
                }.toString()
        }
    }

    /**
     * A "gms" flavor gets a Play Store web link built from a brand suffix, where SMART maps to
     * "key". For example, "gmsGeely" ends in "id=ru.priridex.geely&hl=ru&gl=US". Any other flavor
     * gets an AppGallery link: "C" followed by getHuaweiAppId.
     */
    @JvmStatic
    fun getMarketUrl() : String = BuildConfig.FLAVOR.substring(0..2).let { if (it.uppercase() == "GMS") "https://play.google.com/store/apps/details?id=ru.priridex.${
        when(getAppType()) {
            AppType.SMART -> "key"
            AppType.EXEED -> "exeed"
            AppType.CHERY -> "chery"
            AppType.CHANGAN -> "changan"
            AppType.GEELY -> "geely"
            AppType.OMODA -> "omoda"
        }
    }&hl=ru&gl=US" else "https://appgallery.huawei.com/app/C${getHuaweiAppId()}" }

    /**
     * Returns a market: scheme link for the brand, whatever the push service is.
     */
    @JvmStatic fun getPlayMarketUri() : String {
        return when(getAppType()) {
            AppType.SMART -> "market://details?id=ru.priridex.key"
            AppType.EXEED -> "market://details?id=ru.priridex.exeed"
            AppType.CHERY -> "market://details?id=ru.priridex.chery"
            AppType.CHANGAN -> "market://details?id=ru.priridex.changan"
            AppType.GEELY -> "market://details?id=ru.priridex.geely"
            AppType.OMODA -> "market://details?id=ru.priridex.omoda"
        }
    }

    /**
     * Parses the brand's hex string on each call and returns the packed ARGB int.
     */
    @JvmStatic fun getMainStatusesColor(): Int {
        return when (getAppType()) {
            AppType.CHANGAN -> Color.parseColor("#0B457F")
            AppType.CHERY -> Color.parseColor("#494B56")
            AppType.EXEED -> Color.parseColor("#C78E66")
            AppType.GEELY -> Color.parseColor("#002D96")
            AppType.SMART -> Color.parseColor("#5397D8")
            AppType.OMODA -> Color.parseColor("#494B56")
        }
    }

    /**
     * Данный цвет используется для полосы сервисного режима
     */
    @JvmStatic fun getServiceModeColor(): Int {
        return when (getAppType()) {
            AppType.CHANGAN -> Color.parseColor("#5F7891")
            AppType.CHERY -> Color.parseColor("#5146B9")
            AppType.EXEED -> Color.parseColor("#5146B9")
            AppType.GEELY -> Color.parseColor("#7356BF")
            AppType.SMART -> Color.parseColor("#5146B9")
            AppType.OMODA -> Color.parseColor("#5146B9")
        }
    }

}
