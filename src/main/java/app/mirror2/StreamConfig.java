package app.mirror2;

/** The web mirror's ports: the video sender's WebSocket and the TV page's control socket (WebMirrorStarter). */
public final class StreamConfig {
    public int senderPort;
    public int serverPort;
}
