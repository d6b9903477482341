/*
 * Starts the web mirroring pipeline: a WebSocketSender on the sender port, a TSMuxer that feeds
 * that sender, then a MirrorSocketServer on the server port, with each stored in a static field of
 * MirrorManager. When a shared StreamConfig exists, positive ports are also written into it. The
 * steps must stay in this order because the muxer is started with the sender object, which must
 * already be created and initialised.
 */
package app.mirror2;

import com.dalvevan.webmirror.TSMuxer;
import com.dalvevan.webmirror.WebSocketSender;

import java.net.InetSocketAddress;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WebMirrorStarter implements Runnable {
    public final boolean audioEnabled;
    public final int serverPort;
    public final int senderPort;

    /**
     * Arguments arrive as sender port, audio flag, server port, which is not the order of the
     * fields.
     */
    public WebMirrorStarter(int i, boolean z, int i2) {
        this.senderPort = i;
        this.audioEnabled = z;
        this.serverPort = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        StreamConfig streamConfig;
        StreamConfig streamConfig2;
        WebSocketSender webSocketSender;
        TSMuxer tSMuxer;
        MirrorSocketServer mirrorSocketServer;
        streamConfig = MirrorManager.streamConfig;
        if (streamConfig != null) {
            int i = this.senderPort;
            // A port of zero or below leaves the configured value unchanged, but the port is still
            // used below.
            if (i > 0) {
                streamConfig.senderPort = i;
            }
        }
        MirrorManager.webSocketSender = new WebSocketSender(this.senderPort);
        webSocketSender = MirrorManager.webSocketSender;
        webSocketSender.init();
        MirrorManager.tsMuxer = new TSMuxer();
        tSMuxer = MirrorManager.tsMuxer;
        tSMuxer.start(this.audioEnabled, MirrorManager.webSocketSender);
        streamConfig2 = MirrorManager.streamConfig;
        if (streamConfig2 != null) {
            int i2 = this.serverPort;
            if (i2 > 0) {
                streamConfig2.serverPort = i2;
            }
        }
        int i3 = this.serverPort;
        MirrorSocketServer mirrorSocketServer2 = new MirrorSocketServer(new InetSocketAddress(i3));
        mirrorSocketServer2.clients = new CopyOnWriteArrayList();
        MirrorManager.socketServer = mirrorSocketServer2;
        mirrorSocketServer = MirrorManager.socketServer;
        mirrorSocketServer.audioEnabled = this.audioEnabled;
        // Failures from clear or start are swallowed, so the listener below is attached even if
        // the server did not start.
        try {
            mirrorSocketServer.clients.clear();
            mirrorSocketServer.start();
        } catch (Exception unused) {
        }
        mirrorSocketServer2 = MirrorManager.socketServer;
        if (mirrorSocketServer2 != null) {
            mirrorSocketServer2.eventListener = MirrorManager.eventDispatcher;
        }
    }
}
