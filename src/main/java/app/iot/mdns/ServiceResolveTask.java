/*
 * Builds an IotSsdpDiscoveredDevice from the resolved address data and the description fields in
 * SsdpDescriptionHints, then passes it to the SsdpScanner's onDeviceFound listener. The scanner's
 * seen-key set and its running flag are shared state. The service name always leaves the seen set,
 * but the device is delivered only while the scanner is running.
 */
package app.iot.mdns;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Forgets the resolved service name and, while the scanner is still running,
 * reports the resolved device to the scanner's listener.
 */
public final class ServiceResolveTask implements Runnable {

    public final SsdpScanner discovery;
    public final String serviceName;
    public final String host;
    public final String port;
    public final int priority;
    public final String txtKey;
    public final String txtValue;
    public final String protocol;
    public final String domain;
    public final SsdpDescriptionHints request;

    public ServiceResolveTask(SsdpScanner discovery, String serviceName, String host, String port, int priority, String txtKey, String txtValue, String protocol, String domain, SsdpDescriptionHints request) {
        this.discovery = discovery;
        this.serviceName = serviceName;
        this.host = host;
        this.port = port;
        this.priority = priority;
        this.txtKey = txtKey;
        this.txtValue = txtValue;
        this.protocol = protocol;
        this.domain = domain;
        this.request = request;
    }
    @Override
    public final void run() {
        // The name is removed before the running check, so a scanner that has stopped also drops
        // it.
        discovery.getSeenKeys().remove(serviceName);
        AtomicBoolean running = discovery.getRunning();
        if (running.get()) {
            // Friendly name, manufacturer, model name and number, product cap and location XML
            // come from request, and the other fields come from the resolved values.
            final IotSsdpDiscoveredDevice deviceInfo = new IotSsdpDiscoveredDevice(
                    serviceName, host, port, priority, txtKey, txtValue,
                    request.getFriendlyName(), protocol, domain, request.getManufacturer(),
                    request.getModelName(), request.getModelNumber(), request.getSecProductCap(),
                    request.getLocationXML());
            // running is checked a second time after the device is built, so a scanner stopped in
            // the meantime gets no callback.
            if (running.get()) {
                discovery.getOnDeviceFound().onDevice(deviceInfo);
            }
        }
    }
}
