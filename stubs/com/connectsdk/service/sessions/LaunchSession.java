// Stand-in for Connect SDK's LaunchSession (the SDK is not served): what a launch started, so it
// can be closed again.
package com.connectsdk.service.sessions;

public class LaunchSession {
    public enum LaunchSessionType { Unknown, App, ExternalInputPicker, Media, WebApp }

    private String appId;
    /**
     * A plain Object in this stub, so it takes anything, where Connect SDK types it as
     * DeviceService.
     */
    private Object service;
    private Object rawData;
    private LaunchSessionType sessionType = LaunchSessionType.Unknown;

    public static LaunchSession launchSessionForAppId(String appId) {
        LaunchSession session = new LaunchSession();
        session.appId = appId;
        return session;
    }

    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public Object getService() { return service; }
    public void setService(Object service) { this.service = service; }
    public Object getRawData() { return rawData; }
    public void setRawData(Object rawData) { this.rawData = rawData; }
    public LaunchSessionType getSessionType() { return sessionType; }
    public void setSessionType(LaunchSessionType sessionType) { this.sessionType = sessionType; }

    @Override
    public String toString() {
        return "LaunchSession{" + appId + ", " + sessionType + "}";
    }

    private String appName;

    public String getAppName() { return appName; }
    public void setAppName(String appName) { this.appName = appName; }
}
