// Stand-in for Connect SDK's DLNA service, which the project names app.roku.DlnaService (the SDK
// is not served): controls a UPnP media renderer by SOAP over HTTP to the AVTransport and
// RenderingControl control URLs of its device description.
package app.roku;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.core.Util;
import com.connectsdk.discovery.DiscoveryFilter;
import com.connectsdk.discovery.provider.ssdp.Service;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;
import com.connectsdk.service.sessions.LaunchSession;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DlnaService extends DeviceService implements MediaPlayer, MediaControl, VolumeControl {
    static final String AV_TRANSPORT = "AVTransport";
    static final String RENDERING_CONTROL = "RenderingControl";

    private final List<PlayStateListener> playStateListeners = new CopyOnWriteArrayList<>();
    private Timer playStateTimer;

    /** Private, so Kotlin subclasses can declare their own static discoveryFilter(). */
    private static DiscoveryFilter discoveryFilter() {
        return new DiscoveryFilter("DLNA", "urn:schemas-upnp-org:device:MediaRenderer:1");
    }

    public DlnaService(ServiceDescription serviceDescription, ServiceConfig serviceConfig) {
        super(serviceDescription, serviceConfig);
    }

    /** The SDK's form with a DLNA event server; the stand-in keeps no server. */
    public DlnaService(ServiceDescription serviceDescription, ServiceConfig serviceConfig,
            android.content.Context context, com.connectsdk.service.upnp.DLNAHttpServer server) {
        this(serviceDescription, serviceConfig);
    }

    // MediaPlayer

    @Override
    public void displayImage(MediaInfo mediaInfo, LaunchListener listener) {
        playMedia(mediaInfo, false, listener);
    }

    @Override
    public void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener) {
        String metadata = didl(mediaInfo);
        Util.runInBackground(() -> {
            try {
                soap(AV_TRANSPORT, "SetAVTransportURI", "<CurrentURI>" + escape(mediaInfo.getUrl())
                        + "</CurrentURI><CurrentURIMetaData>" + escape(metadata) + "</CurrentURIMetaData>");
                soap(AV_TRANSPORT, "Play", "<Speed>1</Speed>");
                LaunchSession session = LaunchSession.launchSessionForAppId(mediaInfo.getUrl());
                session.setService(this);
                session.setSessionType(LaunchSession.LaunchSessionType.Media);
                Util.postSuccess(listener, new MediaLaunchObject(session, this));
            } catch (ServiceCommandError error) {
                Util.postError(listener, error);
            }
        });
    }

    @Override
    public void closeMedia(LaunchSession launchSession, ResponseListener<Object> listener) {
        stop(listener);
    }

    // MediaControl

    @Override
    public void play(ResponseListener<Object> listener) {
        command(AV_TRANSPORT, "Play", "<Speed>1</Speed>", listener);
    }

    @Override
    public void pause(ResponseListener<Object> listener) {
        command(AV_TRANSPORT, "Pause", "", listener);
    }

    @Override
    public void stop(ResponseListener<Object> listener) {
        command(AV_TRANSPORT, "Stop", "", listener);
    }

    @Override
    public void seek(long position, ResponseListener<Object> listener) {
        command(AV_TRANSPORT, "Seek", "<Unit>REL_TIME</Unit><Target>" + formatTime(position) + "</Target>", listener);
    }

    @Override
    public void getDuration(DurationListener listener) {
        positionInfo("TrackDuration", listener);
    }

    @Override
    public void getPosition(PositionListener listener) {
        positionInfo("RelTime", listener);
    }

    /** Asks the renderer for its transport state every second and reports each change. */
    @Override
    public synchronized void subscribePlayState(PlayStateListener listener) {
        // Unlike Connect SDK's DLNAService, which returns a ServiceSubscription and learns of
        // play-state changes from UPnP event notifications delivered to its DLNAHttpServer, this
        // stub returns nothing and instead polls GetTransportInfo on one timer shared by all
        // listeners.
        playStateListeners.add(listener);
        if (playStateTimer != null) return;
        playStateTimer = new Timer("DlnaPlayState");
        playStateTimer.schedule(new TimerTask() {
            private PlayStateStatus last;
            private boolean started;

            @Override
            public void run() {
                try {
                    String state = value(soap(AV_TRANSPORT, "GetTransportInfo", ""), "CurrentTransportState");
                    PlayStateStatus status = playState(state, started);
                    started |= status == PlayStateStatus.Playing || status == PlayStateStatus.Paused
                            || status == PlayStateStatus.Buffering;
                    if (status == last) return;
                    last = status;
                    for (PlayStateListener l : playStateListeners) Util.postSuccess(l, status);
                } catch (ServiceCommandError error) {
                    for (PlayStateListener l : playStateListeners) Util.postError(l, error);
                }
            }
        }, 0, 1000);
    }

    @Override
    public synchronized void unsubscribePlayState(PlayStateListener listener) {
        playStateListeners.remove(listener);
        if (playStateListeners.isEmpty() && playStateTimer != null) {
            playStateTimer.cancel();
            playStateTimer = null;
        }
    }

    /** STOPPED after playback began means the media finished; before that the renderer is idle. */
    static PlayStateStatus playState(String transportState, boolean started) {
        if (transportState == null) return PlayStateStatus.Unknown;
        switch (transportState) {
            case "PLAYING":
                return PlayStateStatus.Playing;
            case "PAUSED_PLAYBACK":
                return PlayStateStatus.Paused;
            case "TRANSITIONING":
                return PlayStateStatus.Buffering;
            case "STOPPED":
                return started ? PlayStateStatus.Finished : PlayStateStatus.Idle;
            case "NO_MEDIA_PRESENT":
                return PlayStateStatus.Idle;
            default:
                return PlayStateStatus.Unknown;
        }
    }

    // VolumeControl

    @Override
    public void setVolume(float volume, ResponseListener<Object> listener) {
        command(RENDERING_CONTROL, "SetVolume", "<Channel>Master</Channel><DesiredVolume>"
                + Math.round(volume * 100) + "</DesiredVolume>", listener);
    }

    @Override
    public void getVolume(VolumeListener listener) {
        Util.runInBackground(() -> {
            try {
                String volume = value(soap(RENDERING_CONTROL, "GetVolume", "<Channel>Master</Channel>"), "CurrentVolume");
                Util.postSuccess(listener, Integer.parseInt(volume.trim()) / 100f);
            } catch (ServiceCommandError error) {
                Util.postError(listener, error);
            } catch (RuntimeException e) {
                Util.postError(listener, new ServiceCommandError("Bad volume reply: " + e.getMessage()));
            }
        });
    }

    @Override
    public void getMute(MuteListener listener) {
        Util.runInBackground(() -> {
            try {
                String mute = value(soap(RENDERING_CONTROL, "GetMute", "<Channel>Master</Channel>"), "CurrentMute");
                Util.postSuccess(listener, "1".equals(mute) || "true".equalsIgnoreCase(mute));
            } catch (ServiceCommandError error) {
                Util.postError(listener, error);
            }
        });
    }

    // SOAP

    private void command(String service, String action, String arguments, ResponseListener<Object> listener) {
        Util.runInBackground(() -> {
            try {
                Util.postSuccess(listener, (Object) soap(service, action, arguments));
            } catch (ServiceCommandError error) {
                Util.postError(listener, error);
            }
        });
    }

    private void positionInfo(String field, ResponseListener<Long> listener) {
        Util.runInBackground(() -> {
            try {
                Util.postSuccess(listener, parseTime(value(soap(AV_TRANSPORT, "GetPositionInfo", ""), field)));
            } catch (ServiceCommandError error) {
                Util.postError(listener, error);
            }
        });
    }

    /** Posts one action to the renderer's control URL for that service and returns the reply body. */
    String soap(String service, String action, String arguments) throws ServiceCommandError {
        Service target = findService(service);
        if (target == null || target.controlURL == null) {
            throw new ServiceCommandError(0, "No " + service + " service on " + serviceDescription.getFriendlyName(), null);
        }
        String body = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>"
                + "<u:" + action + " xmlns:u=\"" + target.serviceType + "\"><InstanceID>0</InstanceID>"
                + arguments + "</u:" + action + "></s:Body></s:Envelope>";
        HttpURLConnection connection = null;
        try {
            URL url = new URL(new URL(serviceDescription.getApplicationURL()), target.controlURL);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");
            connection.setRequestProperty("SOAPACTION", "\"" + target.serviceType + "#" + action + "\"");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String reply = read(in);
            if (code >= 400) throw new ServiceCommandError(code, action + " failed: HTTP " + code, reply);
            return reply;
        } catch (java.io.IOException e) {
            throw new ServiceCommandError(0, e.getMessage(), null);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private Service findService(String name) {
        for (Service service : serviceDescription.getServiceList()) {
            if (service.serviceType != null && service.serviceType.contains(":" + name + ":")) return service;
        }
        return null;
    }

    private static String read(InputStream in) throws java.io.IOException {
        if (in == null) return "";
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = stream.read(buffer)) > 0) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        }
    }

    /** The text of the first element of that local name, or null. */
    static String value(String xml, String name) {
        Matcher m = Pattern.compile("<(?:\\w+:)?" + name + "(?:\\s[^>]*)?>([^<]*)</", Pattern.DOTALL).matcher(xml);
        return m.find() ? m.group(1).trim() : null;
    }

    /** "h:mm:ss" (optionally with fractions) to milliseconds; anything else is 0. */
    static long parseTime(String time) {
        if (time == null) return 0;
        String[] parts = time.split(":");
        if (parts.length != 3) return 0;
        try {
            return Math.round((Long.parseLong(parts[0]) * 3600 + Long.parseLong(parts[1]) * 60
                    + Double.parseDouble(parts[2])) * 1000);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String formatTime(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    private static String didl(MediaInfo mediaInfo) {
        String mime = mediaInfo.getMimeType() == null ? "" : mediaInfo.getMimeType();
        String upnpClass = mime.startsWith("image") ? "object.item.imageItem"
                : mime.startsWith("audio") ? "object.item.audioItem" : "object.item.videoItem";
        String title = mediaInfo.getTitle() == null ? "" : mediaInfo.getTitle();
        return "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\""
                + " xmlns:dc=\"http://purl.org/dc/elements/1.1/\""
                + " xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\">"
                + "<item id=\"1000\" parentID=\"0\" restricted=\"0\"><dc:title>" + escape(title) + "</dc:title>"
                + "<upnp:class>" + upnpClass + "</upnp:class>"
                + "<res protocolInfo=\"http-get:*:" + escape(mime) + ":*\">" + escape(mediaInfo.getUrl()) + "</res>"
                + "</item></DIDL-Lite>";
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** The event subscription id (SID) the TV gave for each service type. */
    public final java.util.Map<String, String> subscriptionIds = new java.util.concurrent.ConcurrentHashMap<>();

    /** A service's control or event path under [base]; an absolute path stays as it is. */
    public static String buildPath(String base, String path) {
        if (base == null || path == null) return null;
        return path.startsWith("/") ? path : base + path;
    }
}
