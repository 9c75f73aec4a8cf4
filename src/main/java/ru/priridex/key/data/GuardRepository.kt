/*
 * Fetches the user's security objects and per-unit data (commands, statuses, verification, valet
 * end date) from the API, or reads the object list from a bundled asset in demo mode. A successful
 * non-demo list is saved as JSON in default shared preferences, and after any failure that saved
 * list is used if it is non-empty. The final list is posted to a LiveData in the companion that
 * every instance shares, and calls without a unit id read the unit from it.
 */
package ru.priridex.key.data

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Date
import ru.priridex.key.Application
import ru.priridex.key.api.Api
import ru.priridex.key.api.models.BalanceRequest
import ru.priridex.key.api.models.ServerCommand
import ru.priridex.key.api.responses.BaseResponse
import ru.priridex.key.common.CommandType
import ru.priridex.key.common.VerificationState
import ru.priridex.key.models.Command
import ru.priridex.sdk.models.SecurityObject
import retrofit2.HttpException
import retrofit2.Response
import ru.priridex.key.models.Sensors

class GuardRepository(
    context: Context,
    private val api: Api,
    private val gson: Gson,
) {
    private val preferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * Joins the asset's lines with no separator, which JSON tolerates; returns null if the asset
     * can't be opened or read.
     */
    private fun getStringFromFile(filepath: String): String? {
        return try {
            val assetManager = Application.context.assets
            val inputStream = assetManager.open(filepath)
            val inputStreamReader = InputStreamReader(inputStream)
            val bufferedReader = BufferedReader(inputStreamReader)
            val builder = StringBuffer()
            var data: String?
            while (bufferedReader.readLine().also { data = it } != null) {
                builder.append(data)
            }
            builder.toString()
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    private fun getDemoData(): List<SecurityObject> {
        val data = getStringFromFile(getBrandLogoForDemoFilePath())
        // The anonymous TypeToken keeps the generic element type, so Gson builds SecurityObject
        // items rather than maps.
        return gson.fromJson(data, object : TypeToken<List<SecurityObject?>>() {}.type)
    }

    suspend fun load(): List<SecurityObject>? {
        var objects: List<SecurityObject>? = null
        try {
            // Server results are sorted by SecurityObject's own ordering; demo data keeps the
            // asset's order.
            objects = if (Session.isDemo) getDemoData() else api.unit.getSecurityObject().sorted()

            // Only server data is cached, so demo objects never overwrite a saved list.
            if (!Session.isDemo) {
                preferences.edit()
                    .putString(
                        KEY_SECURITY_OBJECTS,
                        gson.toJson(
                            objects,
                            object : TypeToken<List<SecurityObject?>?>(){}.type
                        )
                    )
                    .apply()
            }
        } catch (error: Throwable) {
            // Any failure lands here, whether from the network call or from serialization; demo
            // mode has no fallback and returns null.
            if (!Session.isDemo) {
                val saved = preferences.getString(KEY_SECURITY_OBJECTS, "")

                // A missing or empty saved string, or a saved empty list, leaves objects null.
                if (!saved.isNullOrEmpty()) {
                    gson.fromJson<List<SecurityObject>>(saved, object : TypeToken<List<SecurityObject?>?>() {}.type)
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { objects = it }
                }
            }
        }

        // postValue delivers later on the main thread, so objectsData.value may still hold the old
        // list when this returns; the returned list is current at once.
        objects?.let { mObjectsData.postValue(it) }
        return objects
    }

    /**
     * Uses the same caching and fallback as load, but calls a different endpoint, does not suspend
     * and has no demo branch, so it reaches the API even in demo mode.
     */
    fun getObjectInfo(): List<SecurityObject>? {
        var objects: List<SecurityObject>? = null
        try {
            objects = api.unit.getSecurityObjectNew().sorted()

            if (!Session.isDemo) {
                preferences.edit()
                    .putString(
                        KEY_SECURITY_OBJECTS,
                        gson.toJson(
                            objects,
                            object : TypeToken<List<SecurityObject?>?>(){}.type
                        )
                    )
                    .apply()
            }
        } catch (error: Throwable) {
            if (!Session.isDemo) {
                val saved = preferences.getString(KEY_SECURITY_OBJECTS, "")

                if (!saved.isNullOrEmpty()) {
                    gson.fromJson<List<SecurityObject>>(saved, object : TypeToken<List<SecurityObject?>?>() {}.type)
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { objects = it }
                }
            }
        }

        objects?.let { mObjectsData.postValue(it) }
        return objects
    }

    /** The unit of the first of the user's cars, which the calls without a unit id are about. */
    private val currentUnitId: String?
        get() = objectsData.value?.firstOrNull()?.guardUnitId

    /** The commands the current car's unit offers, each in its initial state. */
    suspend fun getCommands(): List<Command> =
        currentUnitId?.let { unitId -> loadAvailableCommands(unitId).map { Command(it) }.distinct() } ?: emptyList()

    /** The current car's statuses (unit/statuses). */
    suspend fun getStates(): Sensors {
        val response = api.unit.getUnitStatuses(currentUnitId)
        // Retrofit gives no body for a non-2xx reply; that case becomes an HttpException carrying
        // the response.
        return response.body() ?: throw HttpException(response)
    }

    /** The statuses the current car's unit reports at all (unit/getUnitAvailableStatus). */
    suspend fun getAvailableStates(): Sensors = api.unit.getAvailableSensors(currentUnitId.orEmpty())

    /**
     * Commands that toCommandType maps to null are dropped.
     */
    suspend fun loadAvailableCommands(unitId: String): List<CommandType> {
        return api.unit.getAvailableCommands(unitId)
            .mapNotNullTo(mutableListOf()) { ServerCommand.toCommandType(it) }
    }

    /**
     * Updates the given commands in place and returns nothing. A null body counts as nothing
     * executing, so every command is reset.
     */
    suspend fun loadCommandStates(unitId: String, commands: List<Command>) {
        val executingCommands = api.unit.getExecutingCommands(unitId).body()
            ?.mapNotNull { ServerCommand.toCommand(it) }
        commands.forEach {
            // Matches by type only; if two executing entries share a type, the first one wins.
            val executingCommand = executingCommands?.firstOrNull { executingCommand ->
                executingCommand.type == it.type
            }

            if (executingCommand != null) {
                // Keeps the first start time across polls: if polled at 1000 ms and again at 5000
                // ms, startTime stays 1000.
                if (it.startTime == 0L) {
                    it.startTime = System.currentTimeMillis()
                }
                it.state = executingCommand.state
                it.commandIsExecuting = true
            } else {
                // state keeps its last value; only the timer and the executing flag are cleared.
                it.startTime = 0
                it.commandIsExecuting = false
            }
        }
    }

    suspend fun loadSosStatus(vin: String?): VerificationState {
        // A null or blank VIN gives NON without a network call.
        if (vin.isNullOrBlank()) return VerificationState.NON

        val response = api.unit.getVerificationStatus(vin)

        return if (response.succeed) {
            when (response.message) {
                "PROCESSING" -> VerificationState.PROCESSING
                "VERIFIED" -> VerificationState.VERIFIED
                else -> VerificationState.NON
            }
        } else {
            VerificationState.NON
        }
    }

    suspend fun loadValetFinishDate(unitId: String?): Date? {
        // Takes the first turn-off task whose unitId equals the argument; the result is null if
        // none matches or its toDate is null.
        return api.unit.getTurnOffTasks(unitId)
            .find { it.unitId == unitId }
            ?.toDate
    }

    /**
     * Returns the raw response, so the caller decides how to handle a non-success status.
     */
    suspend fun sendCommand(unitId: String, command: Command): Response<BaseResponse> {
        return api.unit.sendCommand(ServerCommand(command, unitId))
    }

    suspend fun balanceRequest(unitId: String) {
        if (!Session.isDemo)
            api.unit.sendBalanceRequest(BalanceRequest(unitId))
    }

    private fun getBrandLogoForDemoFilePath(): String {
        return when ("gmsChery".lowercase()) {
            "chery" -> "demo/unit/getSecurityObjectInfoChery.json"
            "geely" -> "demo/unit/getSecurityObjectInfoGeely.json"
            "changan" -> "demo/unit/getSecurityObjectInfoChangan.json"
            "exeed" -> "demo/unit/getSecurityObjectInfoExeed.json"
            else -> "demo/unit/getSecurityObjectInfoSmart.json"
        }
    }

    /**
     * A static holder, so every GuardRepository instance and setObjects feed one shared list.
     */
    companion object {
        val objectsData: LiveData<List<SecurityObject>>
        private val mObjectsData: MutableLiveData<List<SecurityObject>>

        /**
         * Preference key under which load and getObjectInfo write and read the cached list.
         */
        private const val KEY_SECURITY_OBJECTS: String = "KEY_SECURITY_OBJECTS"

        @Deprecated("Выпилить после окончания рефакторинга старого API-SDK")
        @JvmStatic
        fun setObjects(data: List<SecurityObject>?) {
            // Posts the list as given, including null, without touching the cache.
            mObjectsData.postValue(data)
        }

        init {
            mObjectsData = MutableLiveData<List<SecurityObject>>()
            objectsData = mObjectsData
        }
    }
}
