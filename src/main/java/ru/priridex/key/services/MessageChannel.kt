/*
 * Merges push and socket messages into one LiveData; the latest non-null message from either
 * source becomes its value.
 */
package ru.priridex.key.services

import androidx.lifecycle.MediatorLiveData

import ru.priridex.key.models.Message
import ru.priridex.key.platform.PushServiceProvider

object MessageChannel : MediatorLiveData<Message>() {
    init {
        addSource(PushServiceProvider.data) {
            if (it != null) value = it
        }
        addSource(PushSocketService.data) {
            if (it != null) value = it
        }
    }
}
