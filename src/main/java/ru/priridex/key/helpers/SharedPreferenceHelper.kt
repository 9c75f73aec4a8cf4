/*
 * Keeps the app's user account, settings and status flags in the default SharedPreferences, one
 * key per value, through paired save and read methods. The account is turned into JSON with Gson
 * on save and parsed back on read. The password is encrypted with a key pair taken from the key
 * store wrapper, and the same alias is used again to decrypt it. Each write opens its own editor
 * and ends with apply(), so reads see the new value at once while the disk write runs in the
 * background. Reads return a fixed default when the key was never written.
 */
package ru.priridex.key.helpers

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import ru.priridex.key.data.keystore.CipherWrapper
import ru.priridex.key.data.keystore.KeystoreWrapper
import ru.priridex.key.models.User

/**
 * Caches no values itself: every getter reads the preferences again, so a value saved through the
 * same file by other code is seen on the next call.
 */
class SharedPreferenceHelper(context: Context) {

    private val gson = Gson()
    /**
     * This is the same default file that any other code gets from getDefaultSharedPreferences for
     * this app, so key names must not clash with keys written elsewhere.
     */
    private val sharedPref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    private val keystoreWrapper = KeystoreWrapper(context)
    private val cipherWrapper = CipherWrapper()

    fun saveUser(user: User) {
        sharedPref.edit().putString(KEY_ACCOUNT_INFO, gson.toJson(user)).apply()
    }

    fun getUser(): User? {
        val json = sharedPref.getString(
            KEY_ACCOUNT_INFO, ""
        )
        // Parsing depends on the JSON that saveUser wrote for User, so renaming or retyping fields
        // of User changes how stored accounts are read back.
        return gson.fromJson(json, User::class.java)
    }

    fun savePhotoPath(path: String) {
        sharedPref.edit().putString(KEY_PHOTO, path).apply()
    }

    fun getPhotoPath(): String? {
        return sharedPref.getString(
            KEY_PHOTO, ""
        )
    }

    fun clearPhotoPath() {
        sharedPref.edit().remove(KEY_PHOTO).apply()
    }

    fun clearUserAndPhotoPath() {
        // Both removals sit in one editor, so they are applied together rather than one at a time.
        sharedPref.edit().remove(KEY_ACCOUNT_INFO).remove(KEY_PHOTO).apply()
    }

    /**
     * Writes false rather than removing the key; because getIfDiscountShowed also defaults to
     * false, a cleared key and a never-set key read the same.
     */
    fun clearDiscontShow() {
        sharedPref.edit().putBoolean(DISCOUNT_NEWS, false).apply()
    }

    fun saveAlreadyDiscountNewsShowed() {
        sharedPref.edit().putBoolean(DISCOUNT_NEWS, true).apply()
    }

    fun getIfDiscountShowed(): Boolean {
        return sharedPref.getBoolean(DISCOUNT_NEWS, false)
    }
    fun saveConnectLevelRssi(level: Int) {
        sharedPref.edit().putInt(CONNECT_LEVEL_RSSI, level).apply()
    }

    fun getConnectLevelRssi(): Int {
        // Until a value is saved, this returns -90, while the disconnect level below returns 0.
        return sharedPref.getInt(CONNECT_LEVEL_RSSI, -90 )
    }

    fun saveDisconnectLevelRssi(level: Int) {
        sharedPref.edit().putInt(DISCONNECT_LEVEL_RSSI, level).apply()
    }

    fun getDisconnectLevelRssi(): Int {
        return sharedPref.getInt(DISCONNECT_LEVEL_RSSI, 0 )
    }

    fun saveBtLevelSetComplite(value: Boolean) {
        sharedPref.edit().putBoolean( pref_bluetooth_level_complite, value).apply()
    }

    fun getBtLevelSetComplite(): Boolean {
        return sharedPref.getBoolean(pref_bluetooth_level_complite, false )
    }

    fun saveLastStateParamAuthBle2(param: String ) {
        sharedPref.edit().putString(last_state_param_auth_ble2, param ).apply()
    }

    fun getLastStateParamAuthBle2(): String? {
        return sharedPref.getString(last_state_param_auth_ble2, ""
        )
    }

    fun saveShowMonitoringTariff(value: Boolean) {
        sharedPref.edit().putBoolean(show_monitoring_tariff, value).apply()
    }

    fun getShowMonitoringTariff(): Boolean {
        return sharedPref.getBoolean(show_monitoring_tariff, false )
    }

    fun saveCountTariff(counter: Int) {
        sharedPref.edit().putInt(COUNT_KEY, counter ).apply()
    }

    /**
     * Reads the same key as loadCounterFromPref, but the caller picks the default here, whereas
     * loadCounterFromPref falls back to 1.
     */
    fun getCountTariff(counter: Int): Int {
        return sharedPref.getInt(COUNT_KEY, counter)
    }

    fun loadCounterFromPref(): Int {
        return sharedPref.getInt(COUNT_KEY, 1)
    }

    fun saveCodeTariff(code: String) {
        sharedPref.edit().putString(CODE_KEY, code).apply()
    }

    fun loadCodeFromPref(): String? {
        // When nothing is stored, this returns a one-space string, not an empty one.
        return sharedPref.getString(CODE_NOTE, " ")
    }

    fun saveCodeNotification(code: String) {
        sharedPref.edit().putString(CODE_NOTE, code).apply()
    }

    fun loadEnabledFromPref(): Boolean {
        // Unlike the other flags here, this one defaults to true, so notifications count as
        // enabled until something saves false.
        return sharedPref.getBoolean(ENABLED_KEY, true)
    }

    fun saveEnabledNotification(enabled: Boolean) {
        sharedPref.edit().putBoolean(ENABLED_KEY, enabled).apply()
    }

    /** Kept encrypted with a key of the Android key store, as the PIN is, never as plain text. */
    fun saveUserPassword(password: String) {
        sharedPref.edit().putString(USER_PASSWORD, cipherWrapper.encrypt(password, keystoreWrapper.keyPair(USER_PASSWORD).public)).apply()
    }

    fun getUserPassword(): String? {
        // Decrypts with the private half of the pair fetched under the USER_PASSWORD alias,
        // matching the public half used on save. The elvis fallback returns a one-space string
        // when no value is stored.
        return sharedPref.getString(
            USER_PASSWORD, null
        )?.let { cipherWrapper.decrypt(it, keystoreWrapper.keyPair(USER_PASSWORD).private) } ?: " "
    }

    fun saveVendorStatus(brand: String) {
        sharedPref.edit().putString(IS_CHERY_CONNECT, brand ).apply()
    }

    fun isCherryConnected(): Boolean {

        // Plain string equality: only a saved value exactly equal to CHERY_CONNECT gives true, and
        // any other brand or an unset key gives false.
        return sharedPref.getString(
            IS_CHERY_CONNECT, ""
        ) == CHERY_CONNECT
    }

    fun saveCurrentPageIndex(guardUnitId: String,position: Int) {
        // Each guard unit gets its own key by appending the id, for example id "17" gives
        // "POSITION17"; an id never saved reads back as page 0.
        sharedPref.edit().putInt("POSITION" + guardUnitId, position).apply()
    }

    fun getCurrentPageIndex(guardUnitId: String): Int {
        return sharedPref.getInt("POSITION" +  guardUnitId, 0)
    }

    fun saveSimStatus(isHidingSim: Boolean) {
        sharedPref.edit().putBoolean(IS_SIM_HIDING, isHidingSim).apply()
    }

    val simStatus: Boolean
        get() = sharedPref.getBoolean(IS_SIM_HIDING, false)

    fun saveOwnerStatus(isHidingSim: Boolean, position: Int) {
        // The position is appended to the key, for example position 2 gives "is_owner_sim2", so
        // each position keeps its own flag, and unset positions read false.
        sharedPref.edit().putBoolean(IS_OWNER_SIM + position, isHidingSim).apply()
    }

    fun getOwnerStatus(position: Int): Boolean {
        return sharedPref.getBoolean(IS_OWNER_SIM + position, false)
    }

    fun saveAlarmStatus(isHidingSim: Boolean) {
        sharedPref.edit().putBoolean(ALARM_STATUS, isHidingSim).apply()
    }

    val alarmStatus: Boolean
        get() = sharedPref.getBoolean(ALARM_STATUS, false)


    /**
     * These strings are the keys of data already on disk, so changing a value leaves the old entry
     * behind and reads fall back to their defaults.
     */
    companion object {
        const val KEY_ACCOUNT_INFO = "KEY_ACCOUNT_INFO"
        private const val KEY_PHOTO = "KEY_PHOTO"
        // Папка
        private const val PHOTO_DIR_NAME = "photo"
        // Имя поля формы
        private const val PHOTO_FORM_FIELD_NAME = "userPhoto"
        private const val last_state_param_auth_ble = "last_state_param_auth_ble"
        private const val last_state_param_auth_ble2 = "last_state_param_auth_ble2"
        private const val pref_bluetooth_level_complite = "pref_bluetooth_level_complite"
        private const val CONNECT_LEVEL_RSSI = "connectLevel_Rssi"
        private const val DISCONNECT_LEVEL_RSSI = "disconnectLevel_Rssi"
        private const val DISCOUNT_NEWS = "discount_news"
        private const val show_monitoring_tariff = "show_monitoring_tariff"
        private const val PREF_COUNTER_KEY = "pref_counter_key"
        private const val COUNT_KEY = "count_key_tariff"
        private const val CODE_NOTE = "code_notification"
        private const val CODE_KEY = "code_tariff"
        private const val ENABLED_KEY = "enabled_notification"
        private const val USER_PASSWORD = "user_password"
        const val IS_CHERY_CONNECT = "IS_CHERY_CONNECT"
        const val CHERY_CONNECT = "CHERY_CONNECT"
        private const val IS_SIM_HIDING = "is_sim_hiding"
        private const val IS_OWNER_SIM = "is_owner_sim"
        private const val ALARM_STATUS = "alarm_status"
    }
}
