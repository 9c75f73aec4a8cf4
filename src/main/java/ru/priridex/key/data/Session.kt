/*
 * A process-wide singleton that holds the demo flag and a private authorization state. Each
 * assignment to the flag is mirrored into LiveData. The authorization state merges
 * Api.isAuthorized and LockScreenService.isLocked in a MediatorLiveData that is observed from
 * init.
 */
package ru.priridex.key.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import ru.priridex.key.api.Api
import ru.priridex.key.services.LockScreenService

object Session {

    private val mIsDemoLive = MutableLiveData<Boolean>()
    var isDemo = false
        set(value) {
            // The setter writes LiveData.value, which must be called on the main thread, so isDemo
            // must be assigned there too.
            field = value
            mIsDemoLive.value = value
        }
    val isDemoLive: LiveData<Boolean> = mIsDemoLive

    /** For the callers that read the flags as calls. */
    @JvmName("isDemoCall")
    fun isDemo(): Boolean = isDemo

    @JvmName("isDemoLiveCall")
    fun isDemoLive(): LiveData<Boolean> = isDemoLive

    private val isAuthorized: LiveData<Boolean>

    init {
        // Seeds the live flag with the initial false so that early observers get a value at once.
        mIsDemoLive.value = isDemo
        isAuthorized = MediatorLiveData<Boolean>().apply {
            value = false

            val apiState = Api.isAuthorized
            // Only a true from the API is copied; a false from it leaves the state unchanged.
            addSource(apiState) {
                if (it)
                    value = it
            }

            val lockScreenState = LockScreenService.isLocked
            addSource(lockScreenState) {
                if (value != it)
                    value = !it
            }
        }

        // MediatorLiveData only listens to its sources while it has an active observer, so this
        // empty permanent observer keeps both sources attached without a lifecycle owner.
        isAuthorized.observeForever { }
    }
}
