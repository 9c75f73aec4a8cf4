/*
 * Keeps a STOMP web socket to the push gateway open while the app is in the foreground and turns
 * its frames into Message objects published on a shared LiveData. On resume it tries to connect
 * and starts watching both the security object list and network connectivity, each of which calls
 * createWebSocket again; on pause it stops watching and disconnects. createWebSocket connects only
 * when there is at least one security object and a non-empty token. The isActive flag allows one
 * socket until a CLOSED event resets it. After the socket reports OPENED, subscribe parses event
 * and location frames and posts them to data.
 */
package ru.priridex.key.services

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.ProtocolException
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Singleton
import ru.priridex.key.api.ServerAddress
import ru.priridex.key.api.models.SocketLocationMessage
import ru.priridex.key.api.models.SocketMessage
import ru.priridex.key.api.models.TripPoint
import ru.priridex.key.data.AppRepository
import ru.priridex.key.data.GuardRepository
import ru.priridex.key.models.Message
import ru.priridex.key.utils.NetworkObserver
import ru.priridex.key.utils.isNetworkAvailable
import ru.priridex.sdk.Api
import ru.priridex.sdk.models.SecurityObject
import ua.naiksoftware.stomp.Stomp
import ua.naiksoftware.stomp.StompClient
import ua.naiksoftware.stomp.dto.LifecycleEvent

@Singleton
class PushSocketService(
    private val context: Context,
    private val api: Api,
    private val repository: AppRepository,
    private val gson: Gson
) : DefaultLifecycleObserver {

    /**
     * The current client, replaced each time createWebSocket gets past the isActive check and kept
     * after disconnect so reconnect can reuse it.
     */
    private var socket: StompClient? = null

    /**
     * Receives createWebSocket as its callback; it is started in onResume and stopped in onPause.
     */
    private val connectivityObserver = NetworkObserver(context, ::createWebSocket)

    private val compositeDisposable = CompositeDisposable()

    /**
     * Set to true by compareAndSet when a socket is built and back to false only on CLOSED, so
     * repeated triggers from the lifecycle, the object list and the network create at most one
     * socket at a time.
     */
    private var isActive: AtomicBoolean = AtomicBoolean(false)

    private val objectsData = GuardRepository.objectsData

    /**
     * While a socket is active this call does nothing, so a change to the list alone does not
     * rebuild an open connection.
     */
    private val securityObjectsObserver = Observer<List<SecurityObject>> {
        createWebSocket()
    }

    /**
     * Read on the io thread inside socket event callbacks. It is false after onPause, so the
     * CLOSED event that disconnect causes does not recreate the socket.
     */
    private var isForeground = false

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        isForeground = true
        createWebSocket()
        // observeForever delivers any current value at once, calling createWebSocket a second
        // time; isActive turns that second call into a no-op.
        GuardRepository.objectsData.observeForever(securityObjectsObserver)
        connectivityObserver.start()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        isForeground = false
        GuardRepository.objectsData.removeObserver(securityObjectsObserver)
        socket?.disconnect()
        connectivityObserver.stop()
    }

    internal fun createWebSocket() {
        // A null or empty object list leaves everything unchanged; with objects present, a missing
        // token or uuid throws from checkNotNull.
        objectsData.value.let { securityObjects ->
            if (!securityObjects.isNullOrEmpty()) {
                val token = checkNotNull(repository.token)

                // An empty token returns before the flag is touched, so a later trigger can still
                // connect.
                if (token.isNotEmpty() && isActive.compareAndSet(false, true)) {
                    val uuid = checkNotNull(repository.uuid)
                    val url = createWebSocketUrl(token, uuid)

                    // Create socket with url
                    socket = Stomp.over(Stomp.ConnectionProvider.OKHTTP, url).apply {
                        // 20 s × 1000 gives 20000 ms heartbeats in both directions; a missed
                        // server heartbeat arrives as FAILED_SERVER_HEARTBEAT below.
                        withClientHeartbeat(HEARTBEAT_TIME_S * 1000)
                        withServerHeartbeat(HEARTBEAT_TIME_S * 1000)
                    }


                    // Listen for connection lifecycle events
                    checkNotNull(socket).lifecycle()
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                            {
                                when (it.type) {
                                    LifecycleEvent.Type.OPENED -> {
                                        // Web socket is open
                                        if (isForeground) {
                                            // Topic subscriptions are made on every OPENED,
                                            // including after a reconnect.
                                            subscribe()
                                        }
                                    }
                                    LifecycleEvent.Type.CLOSED -> {
                                        isActive.set(false)
                                        if (isForeground) {
                                            // The flag is reset first so the recursive
                                            // createWebSocket can pass compareAndSet. The thread
                                            // waits 10000 ms before a new client is built.
                                            Thread.sleep(SOCKET_RECREATE_DELAY_MS.toLong())
                                            createWebSocket()
                                        }
                                    }
                                    LifecycleEvent.Type.ERROR, LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT -> {
                                        if (isForeground) {
                                            if (isNetworkAvailable(context)) {
                                                // When the failure's cause is a ProtocolException,
                                                // the token is refreshed; this branch issues no
                                                // reconnect itself. Without a network, nothing
                                                // happens here.
                                                if (it.exception?.cause is ProtocolException) {
                                                    api.refreshToken()
                                                        .subscribeOn(Schedulers.io())
                                                        .subscribe()
                                                        .also { execute(it) }
                                                } else {
                                                    // Socket connection error
                                                    Thread.sleep(SOCKET_RECREATE_DELAY_MS.toLong())
                                                    // Other errors reconnect the same client after the
                                                    // 10 s delay; the OPENED event then subscribes
                                                    // again to both topics.
                                                    checkNotNull(socket).reconnect()
                                                }
                                            }
                                        }
                                    }
                                    else -> return@subscribe
                                }
                            },
                            {}
                        ).also {
                            // Collected with every other subscription in compositeDisposable.
                            execute(it)
                        }

                    // Connect to the server
                    socket?.connect()
                }
            }
        }
    }

    private fun subscribe() {
        // Unknown pushType or a missing unitId throws inside the try, so a bad frame is printed
        // and dropped while the subscription stays alive.
        checkNotNull(socket?.topic("/user/queue/event")).subscribe(
            {
                try {
                    val apiMessage = gson.fromJson(it.payload, SocketMessage::class.java)
                    val apiType = Message.toType(apiMessage.pushType)
                        ?: throw java.lang.Exception("Message has no type")

                    // postValue is needed off the main thread. If several frames are posted before
                    // the main thread runs, LiveData delivers only the last one.
                    mData.postValue(
                        Message(
                            apiType,
                            apiMessage.simMessage,
                            apiMessage.sim1value,
                            apiMessage.unitId ?: throw Exception("Message has no UnitID")
                        )
                    )
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            },
            {

            })
            .also { execute(it) }

        checkNotNull(socket?.topic("/user/queue/location")).subscribe(
            {
                try {
                    val apiMessage = gson.fromJson(it.payload, SocketLocationMessage::class.java)
                    // unitId is checked before the Message is built, so a location frame without
                    // it is dropped. The TripPoint carries course, date, coordinates and speed.
                    val unitId = apiMessage.unitId ?: throw Exception("Message has no UnitID")

                    mData.postValue(
                        Message(
                            Message.toType(apiMessage.pushType)
                                ?: throw Exception("Message has no type"),
                            apiMessage.unitId,
                            apiMessage.sim1value,
                            unitId,
                            tripPoint = TripPoint(
                                apiMessage.course,
                                apiMessage.date,
                                apiMessage.latitude,
                                apiMessage.longitude,
                                apiMessage.speed
                            )
                        )
                    )
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            },
            {

            })
            .also { execute(it) }
    }

    private fun createWebSocketUrl(token: String, uuid: String): String {
        // For token "abc" and uuid "u1", the suffix is "?access_token=abc&device_id=u1", appended
        // to the address from ServerAddress.of.
        val accessToken = "$TOKEN_PARAMETER$token"
        val deviceUUID = "$DEVICE_ID_PARAMETER$uuid"
        return ServerAddress.of("wss://push-gate.example/tw-web-socket-gate/push") + "$accessToken$deviceUUID"
    }

    private fun execute(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    companion object {
        /**
         * Lives in the companion, so every instance posts to one stream; data exposes it
         * read-only.
         */
        private val mData = MutableLiveData<Message>()

        private const val TOKEN_PARAMETER = "?access_token="

        private const val DEVICE_ID_PARAMETER = "&device_id="

        /**
         * 10000 ms, the wait before reconnecting or recreating the socket.
         */
        private const val SOCKET_RECREATE_DELAY_MS = 10000

        private const val HEARTBEAT_TIME_S = 20

        val data: LiveData<Message> = mData
    }
}
