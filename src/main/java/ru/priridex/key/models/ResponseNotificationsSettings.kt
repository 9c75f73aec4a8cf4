package ru.priridex.key.models

import com.google.gson.annotations.SerializedName

/**
 * Что возвращает бэк в ответ на изменение настроек уведомлений
 */
data class ResponseNotificationsSettings (
    @SerializedName("clientMessage")
    var clientMessage: String? = null,

    @SerializedName("succeed")
    var succeed: Boolean? = null
)
