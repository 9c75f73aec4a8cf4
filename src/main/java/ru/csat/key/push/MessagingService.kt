/*
 * Receives Firebase push messages and turns them into Message objects that are passed to
 * updateDataChannel. A push is processed only when a non-empty auth token is stored, the push
 * preference is on, and the push carries a notification block. dispatchMessage reads the push type
 * and UNIT_ID from the data map, then builds a message whose type, code and sound flag depend on
 * the push type. A missing title, an unknown RESULT or a missing EVENT_KEY throws, which abandons
 * that push.
 */
package ru.csat.key.push

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import ru.priridex.key.R
import ru.priridex.key.api.models.ServerCommand
import ru.priridex.key.common.CommandResult
import ru.priridex.key.common.Event
import ru.priridex.key.data.AppRepository
import ru.priridex.key.data.SettingsDataStore
import ru.priridex.key.models.Message
import ru.priridex.key.platform.PushServiceProvider

class MessagingService: FirebaseMessagingService(), PushServiceProvider {
    private val gson = Gson()
    /**
     * Both are lazy, so they are built on the first message, when the service is already attached
     * and can serve as a Context.
     */
    private val repository: AppRepository by lazy { AppRepository(this, gson) }
    private val dataStore: SettingsDataStore by lazy { SettingsDataStore(this) }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        val authToken = repository.token
        if (authToken.isNullOrEmpty()) {
            return
        }

        // The preference defaults to true, so pushes are handled unless the setting has been saved
        // as false.
        if (!dataStore.getBoolean(getString(R.string.pref_push), true)) {
            return
        }

        // Data-only pushes, with no notification block, are ignored.
        if (remoteMessage.notification != null) {
            dispatchMessage(remoteMessage)
        }
    }

    private fun dispatchMessage(remoteMessage: RemoteMessage) {
        val type = Message.toType(remoteMessage.data["PUSH_TYPE"])
        // A missing UNIT_ID drops the push for every push type, before the type is checked, including
        // types that are later skipped.
        val unitId = remoteMessage.data["UNIT_ID"] ?: return
        // This stays null for push types that no branch handles, and then nothing is forwarded.
        var updateMessage: Message? = null
        when (type) {
            Message.Type.COMMAND_RESULT -> {
                val code = ServerCommand.toCommand(remoteMessage.data["CODE"])
                val result =
                    CommandResult.toCommandResult(remoteMessage.data["RESULT"])
                        ?: throw Exception("Unknown command result: ${remoteMessage.data["RESULT"]}")
                updateMessage = Message(
                    Message.Type.COMMAND_RESULT,
                    unitId,
                    unitId = unitId,
                    title = remoteMessage.notification?.title ?: throw Exception("Message has no title"),
                    description = remoteMessage.notification?.body,
                    code = code,
                    status = result
                )
            }
            Message.Type.SIM_STATUS_CHANGED -> { // Same handling, as command result
                val code = ServerCommand.toCommand(remoteMessage.data["CODE"])
                val result =
                    CommandResult.toCommandResult(remoteMessage.data["RESULT"])
                        ?: throw Exception("Unknown command result: ${remoteMessage.data["RESULT"]}")
                // The message is stored with type COMMAND_RESULT, so consumers cannot tell a SIM
                // status change from a command result.
                updateMessage = Message(
                    Message.Type.COMMAND_RESULT,
                    unitId,
                    unitId = unitId,
                    title = remoteMessage.notification?.title ?: throw Exception("Message has no title"),
                    description = remoteMessage.notification?.body,
                    code = code,
                    status = result
                )
            }
            Message.Type.MESSAGE_EVENT -> {
                val event = Event.toEvent(remoteMessage.data["EVENT_TYPE"])
                // toBoolean is true only for the text "true" in any letter case, so a missing or
                // malformed sound value counts as false.
                val withSound = remoteMessage.data["sound"].toBoolean()
                // Only events that are neither alarms nor sent with sound become plain events. For
                // example, an alarm event with sound "false" still becomes an ALARM with withSound
                // false.
                if (!Event.isAlarmEvent(event) && !withSound) {
                    updateMessage = Message(
                        Message.Type.MESSAGE_EVENT,
                        unitId = unitId,
                        title = remoteMessage.notification?.title ?: throw Exception("Message has no title"),
                        description = remoteMessage.notification?.body,
                        code = event
                    )
                } else {
                    // Alarm-style messages use EVENT_KEY as their code instead of the event type,
                    // so the key is required.
                    val key = remoteMessage.data["EVENT_KEY"]
                        ?: throw Exception("Unknown event key: ${remoteMessage.data["EVENT_KEY"]}")
                    updateMessage = Message(
                        Message.Type.ALARM,
                        unitId = unitId,
                        title = remoteMessage.notification?.title ?: throw Exception("Message has no title"),
                        description = remoteMessage.notification?.body,
                        code = key,
                        withSound = withSound
                    )
                }
            }
            Message.Type.TARIFF_EVENT -> {
                // For tariff events, CODE is passed through as a raw string and is not mapped
                // through ServerCommand.
                val contractorId = remoteMessage.data["CODE"]
                updateMessage = Message(
                    Message.Type.TARIFF_EVENT,
                    unitId = unitId,
                    title = remoteMessage.notification?.title ?: throw Exception("Message has no title"),
                    description = remoteMessage.notification?.body,
                    code = contractorId
                )
            }
            Message.Type.OPTIONS_CHANGED -> {
                // For options changes, CODE is also passed through unmapped.
                val sonoff = remoteMessage.data["CODE"]
                updateMessage = Message(
                    Message.Type.OPTIONS_CHANGED,
                    unitId = unitId,
                    title = remoteMessage.notification?.title ?: throw Exception("Message has no title"),
                    description = remoteMessage.notification?.body,
                    code = sonoff
                )
            }
            else -> {
            }
        }

        updateMessage?.let {
            updateDataChannel(it)
        }
    }
}
