/*
 * Sends the user to the PIN screen after the app stays in the background for two minutes. It
 * observes the whole process lifecycle. Pausing starts a delayed coroutine on the IO context.
 * Resuming cancels that coroutine and, if the lock flag was set in the meantime, clears the flag
 * and opens PinActivity. The flag lives in the companion, so isLocked can be observed without the
 * instance.
 */
package ru.priridex.key.services

import android.content.Context
import android.content.Intent

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner

import java.util.concurrent.CancellationException

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ru.priridex.key.data.AppRepository
import ru.priridex.key.data.Session
import ru.priridex.key.data.keystore.CredentialsKeystore
import ru.priridex.key.helpers.CoroutineContextProvider
import ru.priridex.key.ui.auth.pin.PinActivity

@Singleton
class LockScreenService @Inject constructor(
    private val context: Context,
    private val keystore: CredentialsKeystore,
    private val repository: AppRepository,
    private val contextProvider: CoroutineContextProvider
) :
DefaultLifecycleObserver,
    CoroutineScope by CoroutineScope(contextProvider.io) {

    private var job: Job? = null

    // Starts the lock countdown unless one is already running
    private fun startTimer() {
        // A job that is neither completed nor cancelled means a countdown is still pending, so a
        // second pause does not restart the two minutes.
        if (job?.isCompleted == false && job?.isCancelled == false)
            return
        job = launch {
            try {
                delay(LOCK_SCREEN_DELAY_MS)
                // The lock is set only outside demo mode, when the repository reports active and a
                // PIN is stored; otherwise the timer ends with no effect.
                if (!Session.isDemo() &&
                    repository.isActive() &&
                    keystore.isPinned()
                ) {
                    // postValue is used because this coroutine runs on the IO context, not the
                    // main thread.
                    mIsLocked.postValue(true)
                }
            } catch (cause: Throwable) {
                // Cancellation from onResume or onDestroy is expected and is not printed.
                if (cause !is CancellationException)
                    cause.printStackTrace()
            }
        }
    }


    init {
        ProcessLifecycleOwner.get()
            .lifecycle
            .addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Cancelling first stops any countdown that has not yet reached two minutes.
        job?.cancel()
        if (mIsLocked.value == true && !Session.isDemo()) {
            // Cleared before launching so a later resume does not open the PIN screen again.
            mIsLocked.value = false
            // NEW_TASK lets startActivity run from a context that is not an activity.
            context.startActivity(PinActivity
                .getIntent(context, true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        if (!Session.isDemo())
            startTimer()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        job?.cancel()
    }

    companion object {
        /**
         * 1000 ms × 120 = 120 000 ms, two minutes.
         */
        private const val LOCK_SCREEN_DELAY_MS = 1000L * 120

        private val mIsLocked = MutableLiveData(false)

        val isLocked: LiveData<Boolean>
            get() = mIsLocked

    }
}
