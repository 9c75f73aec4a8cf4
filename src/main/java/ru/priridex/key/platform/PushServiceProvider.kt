/*
 * Implementers feed each incoming Message into one LiveData kept in the companion and shared by
 * all of them; observers read it through the read-only data view.
 */
package ru.priridex.key.platform

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ru.priridex.key.models.Message

interface PushServiceProvider {
    fun updateDataChannel(newValue: Message) {
        // postValue hands the value to the main thread, so this can run on any thread; several
        // posts before it runs leave only the last.
        mData.postValue(newValue)
    }

    companion object {
        const val SOUND = "sound"

        private val mData = MutableLiveData<Message>()

        val data: LiveData<Message>
            get() = mData

        const val PUSH_TYPE = "PUSH_TYPE"
        const val UNIT_ID = "UNIT_ID"
        const val EVENT_TYPE = "EVENT_TYPE"
        const val EVENT_KEY = "EVENT_KEY"
        const val CODE = "CODE"
        const val RESULT = "RESULT"
    }
}
