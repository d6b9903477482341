/*
 * Maintains a TLS remote-control link to a TV device. A PairingThread opens a second socket on the
 * device's port plus one, exchanges a user-entered code through the pairing library and stores the
 * server certificate; a successful session then posts connectRunnable to mainHandler. Commands go
 * out as length-delimited protobuf RemoteMessages written to outputStream, either directly by
 * sendKey and sendMessage or through the queue behind enqueue. The UI side and the pairing
 * callback share the PairingThread monitor: setPairingCode and disconnect both notify it, waking
 * the callback that waits for a code. Socket and TLS errors lead to disconnect followed by
 * startTasks, which reposts the connect and keep-alive runnables.
 */
package app.discovery

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import app.ads.ServiceFactory
import app.ads.render.ConfigSupplier
import app.cast.ValueFactory
import app.core.TaskDispatcher
import app.dispatch.TaskRunnable
import app.converters.ActivityTaskFunction
import app.converters.SupplierDispatcher
import app.remote.DeviceType
import app.remote.discovery.AirplayDevice
import app.ui.DispatchingAction
import app.ui.SwitchedFunction0
import app.ui2.ActionRunner
import receiver.ReceiverPlayRunnable
import com.applovin.impl.o000oOoO_2
import com.dalvevan.android_tv.AndroidTVRemoteController
import com.google.polo.pairing.ClientPairingSession
import com.google.polo.pairing.PairingContext
import com.google.polo.pairing.PairingListener
import com.google.polo.pairing.PairingSession
import com.google.polo.pairing.message.EncodingOption
import com.google.polo.ssl.DummySSLSocketFactory
import com.google.polo.wire.WireFormat
import com.google.polo.wire.protobuf.RemoteProto
import errors.CastDevice2
import app.remote.RemoteConnection as SslCredentials
import okhttp3.internal.closeQuietly
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.lang.ref.WeakReference
import java.net.InetSocketAddress
import java.net.SocketException
import java.security.GeneralSecurityException
import java.security.SecureRandom
import java.util.concurrent.LinkedBlockingQueue
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSocket
import javax.net.ssl.TrustManager

/**
 * deviceInfo supplies the host and port for both connectSocket and the pairing socket, and
 * deviceType selects the pairing wire format and code length.
 */
class RemoteClient(val contextRef: WeakReference<Context>, val deviceInfo: AirplayDevice, val deviceType: DeviceType) {
    @Suppress("UNCHECKED_CAST")
    val messageQueue by lazy { ValueFactory(6).invoke() as LinkedBlockingQueue<RemoteCommand> }
    var controller : AndroidTVRemoteController? = null
    /**
     * Both handler threads are created and started by the class init block, so they exist from
     * construction onward.
     */
    val sendThread by lazy { ConfigSupplier(4).invoke() as HandlerThread }
    /**
     * isConnected reports false while this is null; disconnect closes it and sets it back to null.
     */
    var socket: SSLSocket? = null
    var thread: Thread? = null
    /**
     * sendKey and sendMessage write length-delimited messages to outputStream, and disconnect
     * closes both streams.
     */
    var inputStream: InputStream? = null
    var outputStream: OutputStream? = null
    val mainHandler by lazy { DispatchingAction(4, this).invoke() as Handler }
    val receiveThread by lazy { ConfigSupplier(4).invoke() as HandlerThread }
    val handler by lazy { ActivityTaskFunction(8, this).invoke() as Handler }
    /**
     * disconnect and setPairingCode synchronize on this object, so it also acts as the lock for
     * its cancelled and pairCode fields.
     */
    val pairingThread by lazy { ActionRunner(6, this).invoke() as PairingThread }
    val lazyHandler by lazy { Handler(android.os.Looper.getMainLooper()) }
    val provider get() = contextRef
    val packetBuffer = lazy { app.converters.FactoryFunction0(5).invoke() }
    /**
     * Supplies the key store for client authentication, the trust manager, and storage for the
     * certificate learned during pairing.
     */
    val sslConfigHolder by lazy { SwitchedFunction0(8, this).invoke() as SslCredentials }

    /**
     * Builds six random bytes rendered as lowercase hex pairs joined by colons, 17 characters in
     * all, for example 3a:f0:12:9c:44:07.
     */
    fun randomMacAddress(): String {
        val rand = SecureRandom()
        val macAddr = ByteArray(6)
        rand.nextBytes(macAddr)
        // Locally administered, unicast address
        macAddr[0] = ((macAddr[0].toInt() or 2) and 1.inv()).toByte()
        val sb = StringBuilder(18)
        for (b in macAddr) {
            if (sb.isNotEmpty()) sb.append(":")
            // %02x keeps the leading zero, so a byte 0x07 prints as 07 rather than 7.
            sb.append(String.format("%02x", b))
        }
        return sb.toString()
    }

    /**
     * Announces this phone to the device: model, manufacturer and OS release come from Build, and
     * code is passed through unchanged. sendMessage only prints write failures, so callers get no
     * error.
     */
    fun sendConfigure(code : Int){
        val remoteMessage = RemoteProto.RemoteMessage.newBuilder()
        val configure = RemoteProto.Configure.newBuilder()
        val deviceInfo = RemoteProto.DeviceInfo.newBuilder()
        deviceInfo.setModel(android.os.Build.MODEL)
        deviceInfo.setVendor(android.os.Build.MANUFACTURER)
        deviceInfo.setUnknown1(1)
        deviceInfo.setUnknown2(Build.VERSION.RELEASE)
        deviceInfo.setPackageName("com.dalvevan.android_tv")
        deviceInfo.setAppVersion("1.0")
        val info = deviceInfo.build()
        configure.setCode(code)
        configure.setDeviceInfo(info)
        remoteMessage.setConfigure(configure)
        sendMessage(remoteMessage)
    }

    /**
     * Reschedules both the connect and keep-alive work; sendKey calls this right after disconnect
     * to recover a dropped link.
     */
    fun startTasks(){
        mainHandler.post(connectRunnable)
        handler.post(keepAliveRunnable)
    }

    val connectRunnable = TaskRunnable(6, this)

    /**
     * Order matters: the pairing thread is flagged cancelled and woken first, so a wait in
     * onPerformInputDeviceRole returns. Then the socket and streams are closed, all worker threads
     * are interrupted and the controller is told.
     */
    fun disconnect(){
        synchronized(pairingThread){
            pairingThread.cancelled = true
            (pairingThread as java.lang.Object).notify()
            // Further cleanup is posted to the pairing thread's own handler rather than run on the
            // caller's thread.
            pairingThread.handlerHolder.post(o000oOoO_2(9, pairingThread))
        }
        try {
            // The socket is closed and cleared only when it reports connected; the streams are
            // closed either way.
            if (socket != null && socket!!.isConnected) {
                socket?.closeQuietly()
                socket = null
            }
            inputStream?.closeQuietly()
            outputStream?.closeQuietly()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        sendThread.interrupt()
        receiveThread.interrupt()
        thread?.interrupt()
        pairingThread.interrupt()
        controller?.onDisconnected()
    }

    /**
     * Returns a persistent pseudo MAC address that identifies this client. The first call
     * generates one with randomMacAddress and writes it to a cache file; later calls read it back.
     * An IOException is only printed, so the returned value may not have been saved.
     */
    fun loadOrCreateClientId(): String {
            val cacheFile = File(contextRef.get()?.cacheDir?.path + "AndroidTV_Cache")
            var macAddress = ""
            try {
                if (cacheFile.exists()) {
                    val fIn = FileInputStream(cacheFile)
                    val reader = InputStreamReader(fIn, "UTF-8")
                    // available() gives the byte count, which for the ASCII text written here
                    // equals the char count: 17 bytes become 17 chars.
                    val bytes = CharArray(fIn.available())
                    reader.read(bytes)
                    reader.close()
                    fIn.close()
                    macAddress = String(bytes)
                } else {
                    macAddress = randomMacAddress()
                    cacheFile.createNewFile()
                    val fOut = FileOutputStream(cacheFile)
                    val writer = OutputStreamWriter(fOut)
                    writer.write(macAddress)
                    writer.flush()
                    writer.close()
                    fOut.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            Log.d("AndroidTVSocketClient", macAddress)
            return macAddress
        }

    val isConnected: Boolean
        get() = socket?.isConnected ?: false

    /**
     * Opens the command socket with mutual TLS, using the holder's key store for key managers and
     * the holder's single trust manager. A failure reading the trust manager is wrapped in
     * GeneralSecurityException, and null is returned when no key managers result.
     */
    fun connectSocket(): SSLSocket? {
            try {
                val trustManager = arrayOfNulls<TrustManager>(1)
                val credentials = sslConfigHolder
                val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
                val emptyPwd = "".toCharArray()
                kmf.init(credentials.keyStore, emptyPwd)
                val keyManagers = kmf.keyManagers
                val tm = sslConfigHolder
                try {
                    trustManager[0] = tm.trustManager
                } catch (e: Exception) {
                    throw GeneralSecurityException(e)
                }
                if (keyManagers.size == 0) {
                    return null
                }

                val sslContext = SSLContext.getInstance("TLS")
                sslContext.init(keyManagers, trustManager, null)
                val factory = sslContext.socketFactory
                val socket = factory.createSocket() as SSLSocket
                try {
                    socket.needClientAuth = true
                    socket.useClientMode = true
                    socket.keepAlive = true
                    socket.tcpNoDelay = true
                    // The connect times out after 300 ms. The handshake runs at once, so TLS
                    // failures surface here and the socket is closed before the rethrow.
                    socket.connect(InetSocketAddress(deviceInfo?.ipAddress, deviceInfo?.port!!), 300)
                    socket.startHandshake()
                } catch (t: Throwable) {
                    socket.closeQuietly()
                    throw t
                }
                return socket
            } catch (throwable: Throwable) {
                throw throwable
            }
        }
    val sendRunnable = TaskDispatcher(12, this)

    /**
     * offer returns at once instead of blocking when the queue has no room.
     */
    fun enqueue(cmd: RemoteCommand) {
        messageQueue.offer(cmd)
    }

    /**
     * Sends one key event immediately, bypassing messageQueue. The direction is shifted by one, so
     * keyDirection 0 goes out as 1. Socket or TLS failures, and calls made without a connection,
     * trigger disconnect plus startTasks; other I/O errors are printed and the key is dropped.
     */
    fun sendKey(keyCode: Int, keyDirection: Int){
        if (this.isConnected) {
            val command = RemoteProto.KeyInject.newBuilder().setKeyCode(keyCode)
                .setDirection(keyDirection + 1).build()
            try {
                val msg = RemoteProto.RemoteMessage.newBuilder().setKeyInject(command).build()
                msg.writeDelimitedTo(outputStream)
            } catch (ignore: SocketException) {
                disconnect()
                startTasks()
            } catch (ignore: SSLException) {
                disconnect()
                startTasks()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else {
            disconnect()
            startTasks()
        }
    }

    val keepAliveRunnable = ReceiverPlayRunnable(9, this)
    fun sendMessage(builder: RemoteProto.RemoteMessage.Builder) {
        try {
            builder.build().writeDelimitedTo(outputStream)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the first non-empty code is kept; notify wakes the pairing callback waiting on this
     * monitor.
     */
    fun setPairingCode(pairCode: String) {
        synchronized(pairingThread){
            val currentPairingCode = pairingThread.pairCode
            if (currentPairingCode == null || currentPairingCode.isEmpty()) {
                pairingThread.pairCode = pairCode
                (pairingThread as java.lang.Object).notify()
            }
        }
    }
    /**
     * Each call builds a new PairingThread whose init already starts its handler thread; the
     * thread itself still has to be started by the caller.
     */
    fun ConnectTask() = PairingThread()

    /**
     * Runs the pairing handshake on its own thread and receives the pairing library's callbacks.
     * setPairingCode and disconnect read and write cancelled and pairCode under this object's
     * monitor.
     */
    inner class PairingThread : Thread(), PairingListener{
        var cancelled = false
        var pairCode : String? = null
        var pairingSession: ClientPairingSession? = null
        val threadHolder by lazy { ServiceFactory(1).invoke() as HandlerThread }
        val handlerHolder by lazy { SupplierDispatcher(4, this).invoke() as Handler }

        override fun onLogMessage(level: PairingListener.LogLevel, message: String?) {
            Log.d("onLogMessage:",message.toString())
        }

        // Called when this side must enter the code the device shows. It tells the controller that
        // pairing has begun, then blocks until setPairingCode or disconnect calls notify, unless a
        // code is already set. A missing, empty or cancelled code tears the session down;
        // otherwise the session's encoder decodes it into the secret.
        override fun onPerformInputDeviceRole(session: PairingSession?) {
            Log.d("AndroidTVSocketClient:","onPerformInputDeviceRole")

            if (!cancelled) {
                controller?.onPairing()
            }
            var pairCode = synchronized(this){
                if (!cancelled && this.pairCode == null) {
                    try {
                        (this as java.lang.Object).wait()
                        if (!cancelled) {
                            this.pairCode
                        } else {
                            null
                        }
                    } catch (ignored: InterruptedException) {
                        null
                    }
                } else {
                    this.pairCode
                }
            }

            if (cancelled || pairCode == null || pairCode.isEmpty()) {
                Log.d("AndroidTVSocketClient", "pairing_failed")
                session?.teardown()
                return
            }
            if (session == null) {
                return
            }
            try {
                session.setSecret(session.encoder.decodeToBytes(pairCode))
                return
            } catch (e: Exception) {
                e.printStackTrace()
                // A decoding or secret failure is reported as a PIN error before the session is
                // torn down.
                controller?.onError(CastDevice2.PIN_VERITY_FAILED)
            }
            Log.d("AndroidTVSocketClient", "pairing_failed")
            session.teardown()
        }

        override fun onPerformOutputDeviceRole(session: PairingSession?, secret: ByteArray?) {
            Log.d("AndroidTVSocketClient:","onPerformOutputDeviceRole")
        }

        override fun onSessionCreated(session: PairingSession?) {
            Log.d("AndroidTVSocketClient:","onSessionCreated")
        }

        // Only a successful, uncancelled session moves on to posting connectRunnable.
        override fun onSessionEnded(session: PairingSession?) {
            Log.d("AndroidTVSocketClient:","onSessionEnded")
            if (session?.hasSucceeded() == true) {
                if (!cancelled) {
                    mainHandler.post(connectRunnable)
                }
            }
        }
        // Opens the pairing socket on the device port plus one (port p pairs on p + 1) with a
        // 10000 ms read timeout. It then builds a session whose wire format and encoding length
        // depend on deviceType.
        override fun run() {
            var sslSocket: SSLSocket ?= null
            val e: Throwable
            try {
                val credentials = sslConfigHolder
                val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
                val emptyPwd = "".toCharArray()
                kmf.init(credentials.keyStore, emptyPwd)
                val socketFactory = DummySSLSocketFactory.fromKeyManagers(kmf.keyManagers)
                sslSocket = socketFactory.createSocket(deviceInfo?.ipAddress, deviceInfo?.port!! + 1) as SSLSocket
                sslSocket!!.soTimeout = 10000
                val context = PairingContext.fromSslSocket(sslSocket, false)
                when (deviceType) {
                    DeviceType.ANDROID_TV -> {
                        val options = EncodingOption.EncodingType.ENCODING_HEXADECIMAL
                        // ANDROID_TV uses the JSON wire format with hexadecimal length 4;
                        // GOOGLE_TV below uses protocol buffers with length 6.
                        pairingSession = ClientPairingSession(WireFormat.JSON.getWireInterface(context),
                                context, "ANDROID_TV", "Google TV Remote", false)
                        pairingSession?.addInputEncoding(EncodingOption(options, 4))
                        pairingSession?.addOutputEncoding(EncodingOption(options, 4))
                    }

                    DeviceType.GOOGLE_TV -> {
                        val options = EncodingOption.EncodingType.ENCODING_HEXADECIMAL
                        pairingSession = ClientPairingSession(WireFormat.PROTOCOL_BUFFERS.getWireInterface(context),
                                context, "GOOGLE_TV", "Google TV Remote", true)
                        pairingSession?.addInputEncoding(EncodingOption(options, 6))
                        pairingSession?.addOutputEncoding(EncodingOption(options, 6))
                    }

                    else -> {
                    }
                }
                // For any other deviceType pairingSession stays null, so doPair is skipped,
                // wasSuccess is null, and the run ends in disconnect and onConnectionFailed.
                if (!cancelled) {
                    val wasSuccess = pairingSession?.doPair(this)
                    if (wasSuccess == true) {
                        // Hands the device's certificate, taken from the pairing context, to
                        // sslConfigHolder for storage.
                        sslConfigHolder.storeCertificate(context.serverCertificate)
                    } else {
                        Log.d("AndroidTVSocketClient", "pairing4_failed")
                        disconnect()
                        controller?.onConnectionFailed()
                    }
                }
                // Reached after both success and failure, so the pairing socket is always closed
                // on this path.
                sslSocket.closeQuietly()
                return
            } catch (ex: Exception) {
                e = ex
            }
            if (sslSocket != null) {
                sslSocket.closeQuietly()
            }
            // Any exception during setup or pairing closes the socket, disconnects and reports a
            // connection failure.
            e.printStackTrace()
            disconnect()
            controller?.onConnectionFailed()
        }


        // threadHolder starts at construction, before run is ever called.
        init {
            threadHolder.start()
        }

    }

    /**
     * Reading the lazy threads here forces their creation and start before any work is posted.
     */
    init {
        sendThread.start()
        receiveThread.start()
    }

}
