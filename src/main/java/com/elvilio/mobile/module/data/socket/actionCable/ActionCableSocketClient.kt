/*
 * Keeps one OkHttp WebSocket open to a server that sends welcome, ping and per-channel messages,
 * and reopens it when the network returns, after failures and after resume. A connection counts as
 * up only after the server's welcome message. That message sets connectionState to true, moves
 * status from CONNECTING through WAIT_WELCOME to OPEN, and resends every stored subscription.
 * Incoming text is parsed into Message objects and routed to subscriptions by identifier.
 * Reconnect and pause timers run on main-looper handlers, and the time spent without a welcomed
 * connection is reported to added SocketClientListeners.
 */
package com.elvilio.mobile.module.data.socket.actionCable

import android.os.Handler
import android.os.Looper
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.etc.ConnectivityService
import com.elvilio.mobile.module.core.helper.HelperDate
import com.elvilio.mobile.module.core.logger.AppLogger
import com.elvilio.mobile.module.core.logger.CrashlyticsLogger
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.io.EOFException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class ActionCableSocketClient(
        connectivityService: ConnectivityService,
        private val httpClient: OkHttpClient,
        private val serverUrl: String) : WebSocketListener() {

    companion object {
        const val TAG = "ActionCableSocketClient"
        /**
         * The retry limit lets startReconnectTimer schedule attempts while the count is at most
         * 10. That gives up to 11 retries, with delays of 1 s, 2 s, up to 11 s, before
         * onReconnectFail.
         */
        private const val RECONNECT_COUNT = 10
        private const val RECONNECT_DELAY = 1000
        private const val NORMAL_CLOSURE_STATUS = 1000
        const val STATUS_CLOSE = 0
        const val STATUS_CONNECTING = 1
        const val STATUS_WAIT_WELCOME = 2
        const val STATUS_OPEN = 3
        const val STATUS_PAUSE = 4
        const val STATUS_RESUME = 5
        const val STATUS_CLOSING = 6
    }

    /**
     * Holds every subscription the caller has asked for, kept across reconnects so onWelcome can
     * resend them; only close() clears it.
     */
    private val subscriptions = Subscriptions()
    /**
     * Emits only on changes, and turns true only after a welcome message, not merely when the
     * socket opens.
     */
    val connectionState: BehaviorSubject<Boolean> = BehaviorSubject.create<Boolean>()
    /**
     * Start of the current offline stretch in epoch milliseconds, or null when none is running.
     */
    private var failureConnectingTime: Long? = null
    /**
     * Runs the delayed reconnect; resetReconnection cancels everything queued on it.
     */
    private val handler = Handler(Looper.getMainLooper())
    var status = STATUS_CLOSE
        private set
    private var isNetworkOnline = false
    /**
     * Null means the client is closed: open() and onNetworkOnline() do nothing until a token is
     * set again.
     */
    private var token: String? = null
    private var reconnectCount = 0
    private val connectionStatusSubscription: Disposable
    /**
     * The current socket; callbacks compare against it by identity, so events from a replaced or
     * deliberately closed socket are ignored.
     */
    private var ws: WebSocket? = null
    val logger = AppLogger()
    private var compositeListener = CompositeSocketClientListener()
    /**
     * Set only when the delayed close from pause() has actually run, which tells resume() the
     * socket must be reopened.
     */
    private var paused = false
    /**
     * Kept apart from handler so pause() and resume() cancel only the delayed close, not a pending
     * reconnect.
     */
    private var pauseHandler = Handler(Looper.getMainLooper())

    init {
        // Network changes are delivered on the main thread.
        connectionStatusSubscription = connectivityService.connectionState
                .subscribeOn(AppScheduler.io())
                .observeOn(AppScheduler.mainThead())
                .subscribe({ connected -> onNetworkConnectionChange(connected) })
    }

    fun addListener(listener: SocketClientListener) {
        compositeListener.add(listener)
    }

    private fun onNetworkConnectionChange(isConnected: Boolean) {
        logger.log("Internet connection: " + if (isConnected) "ON" else "OFF")
        isNetworkOnline = isConnected
        if (isConnected) {            onNetworkOnline()
        } else {
            onNetworkOffline()
        }
    }

    private fun onNetworkOffline() {
        logger.log("Offline")
    }

    private fun onNetworkOnline() {
        logger.log("Online")
        // After close() the token is null, so regained connectivity does not reconnect a client
        // the caller shut down.
        if (token == null) return
        status = STATUS_RESUME
        // Gives a fresh retry budget and drops any queued reconnect, so the immediate open is not
        // followed by a stale retry.
        resetReconnection()
        open()
    }

    fun open(token: String?) {
        setToken(token)
        open()
    }

    private fun buildRequest(): Request {
        // The token goes both in the query string and in the header; for example, serverUrl S with
        // token abc gives S?token=abc.
        val connectionStr = String.format("%s?token=%s", serverUrl, token)
        val builder = Request.Builder().url(connectionStr)
        return builder.addHeader("X-Auth-Token", this.token ?: "").build()
    }

    fun open() {
        if (token == null) return
        // Any previous socket is closed and detached first, so its later onClosed or onFailure no
        // longer matches ws and cannot trigger a second reconnect.
        ws?.let {
            closeConnection(it)
        }

        logger.log("Connecting")
        status = STATUS_CONNECTING
        // OkHttp connects asynchronously; the result arrives in onOpen or onFailure on this
        // listener.
        ws = httpClient.newWebSocket(buildRequest(), this)
    }

    fun close() {
        // Pending retries are cancelled before the socket is dropped, and the cleared token blocks
        // any automatic reopening.
        resetReconnection()
        token = null
        ws?.let {
            subscriptions.removeAll()
            closeConnection(it)
        }
    }

    private fun closeConnection(ws: WebSocket?) {
        ws?.close(NORMAL_CLOSURE_STATUS, "Goodbye :)")
        // Detaching here makes the identity checks in onClosed and onFailure skip this socket, so
        // a deliberate close never schedules a reconnect.
        if (ws === this.ws) this.ws = null
        setConnectionState(false)
    }

    fun reconnectByUser() {
        resetReconnection()
        reconnect()
    }

    private fun reconnect() {
        logger.log("Reconnect #" + reconnectCount)
        open()
    }

    fun pause() {
        // Offline time is counted from the pause and stops at the next welcome.
        startOfflineTimer()
        status = STATUS_PAUSE

        pauseHandler.removeCallbacksAndMessages(null)
        // The socket stays up for 5 seconds so a quick resume keeps it; only after that is it
        // closed and paused set.
        pauseHandler.postDelayed({
            paused = true
            closeConnection(ws)
        }, 5000)
    }

    fun resume() {
        status = STATUS_RESUME
        pauseHandler.removeCallbacksAndMessages(null)
        // The retry count starts over and any queued reconnect is dropped, since resume opens the
        // socket directly when needed.
        resetReconnection()
        // Reopens if the delayed close ran or the socket was lost meanwhile.
        if (paused || connectionState.value != true) open() else failureConnectingTime = null
        paused = false
    }

    fun setToken(token: String?) {
        this.token = token
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        // The transport is up but not usable yet; connectionState stays false until the welcome
        // message arrives.
        status = STATUS_WAIT_WELCOME
        logger.log("Connected")
    }

    fun createSubscription(channel: String, listener: SubscriptionListener): Subscription {
        // The identifier is the JSON text holding the channel name, and it is what incoming
        // messages are matched against in Subscriptions.onMessage.
        val identifier = Command.createIdentifier(channel)
        val command = Command.subscribe(identifier)
        return Subscription(command, listener)
    }

    fun subscribe(subscription: Subscription) {
        // Repeat adds of the same object are ignored. With no socket, the command is only stored
        // and goes out through resubscribe after the next welcome.
        if (subscriptions.contain(subscription)) return
        subscriptions.add(subscription)

        ws?.send(subscription.command.toJson())
    }

    fun unsubscribe(subscription: Subscription) {
        if (!subscriptions.contain(subscription)) return
        // The server is told first, then the listener, and only then is the subscription dropped
        // from the list.
        val command = Command.unsubscribe(subscription.identifier)
        ws?.send(command.toJson())
        subscription.listener.onUnsubscribe()
        subscriptions.remove(subscription)
    }

    private fun resubscribe() {
        // Runs on every welcome, so each reconnect re-registers all channels on the new socket.
        for (subscribe in subscriptions.items) {
            ws?.send(subscribe.command.toJson())
        }

    }

    private fun onWelcome() {
        resetReconnection()
        setConnectionState(true)
        status = STATUS_OPEN
        resubscribe()
        // For example, a failure at 10 000 ms and a welcome at 25 000 ms reports 15 000 ms to
        // every listener.
        stopOfflineTimer()
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        val message: Message
        try {
            message = Message.fromJson(text)
        } catch (e: Exception) {
            onResponseParsingError(e, text)
            return
        }
        onMessage(message)
    }

    private fun onMessage(message: Message) {
        if (message.isPing) {
            // Pings are ignored
        } else if (message.isWelcome) {
            onWelcome()
        } else {
            subscriptions.onMessage(message)
        }
    }

    private fun onResponseParsingError(e: Exception, rawResponse: String) {
        CrashlyticsLogger.log(TAG, "Raw response: $rawResponse, " +
                " error message: " + (e.message ?: "null"), e)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        status = STATUS_CLOSING
        // Answering the peer's close with the same code completes the closing handshake, after
        // which onClosed follows.
        webSocket.close(code, reason)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        status = STATUS_CLOSE
        logger.log("Close connection: $reason")
        // Only the current socket triggers a reconnect, because one closed through closeConnection
        // has already been detached.
        if (webSocket === ws) {
            setConnectionState(false)
            startReconnectTimer()
        }
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        // Failures of a replaced or deliberately closed socket are ignored.
        if (webSocket !== ws) return
        status = STATUS_CLOSE
        startOfflineTimer()

        // Only the log text depends on the error type; every failure is then handled the same way.
        val message = when (t) {
            is SSLException, is UnknownHostException -> "No Internet Connection"
            is EOFException -> "Server stopped connection"
            else -> t.message
        }
        logger.log("Failure connecting: $message")
        setConnectionState(false)
        startReconnectTimer()
    }

    private fun resetReconnection() {
        reconnectCount = 0
        handler.removeCallbacksAndMessages(null)
    }

    private fun startReconnectTimer() {
        if (status == STATUS_CONNECTING) return

        // At most one retry is queued at a time; a new failure replaces any pending one.
        handler.removeCallbacksAndMessages(null)
        if (reconnectCount > RECONNECT_COUNT) {
            onReconnectFail()
        } else {
            reconnectCount++
            val delay = (reconnectCount * RECONNECT_DELAY).toLong()
            handler.postDelayed({ reconnect() }, delay)
        }
    }

    private fun setConnectionState(newState: Boolean) {
        // A BehaviorSubject starts empty, so the first state is always emitted; after that, only
        // real changes reach observers.
        if (connectionState.value == null || connectionState.value != newState) {
            connectionState.onNext(newState)
        }
    }

    private fun onReconnectFail() {
        logger.log("Cannot connect to live data server")
    }

    private fun notifyOfflineDuration(duration: Long) {
        logger.log("Offline duration " + HelperDate.duration(duration))
        compositeListener.onSocketOfflineDuration(duration)
    }

    private fun startOfflineTimer() {
        // Keeps the earliest start, so repeated failures during one outage do not shorten the
        // reported time.
        if (failureConnectingTime == null)
            failureConnectingTime = System.currentTimeMillis()
    }

    private fun stopOfflineTimer() {
        failureConnectingTime?.let {
            notifyOfflineDuration(System.currentTimeMillis() - it)
        }
        failureConnectingTime = null
    }
}
