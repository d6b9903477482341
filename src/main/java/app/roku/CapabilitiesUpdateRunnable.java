/*
 * Defers a capability-change report as a Runnable. When run, it calls onCapabilitiesUpdated on the
 * service's listener with the service and the two stored lists. The listener is read without a
 * null check, so one must be set by the time this runs.
 */
package app.roku;

import java.util.ArrayList;

public final class CapabilitiesUpdateRunnable implements Runnable {
    public final DeviceService service;
    public final ArrayList capabilities;
    public final ArrayList otherCapabilities;

    public CapabilitiesUpdateRunnable(DeviceService deviceService, ArrayList arrayList, ArrayList arrayList2) {
        this.service = deviceService;
        this.capabilities = arrayList;
        this.otherCapabilities = arrayList2;
    }

    @Override
    public final void run() {
        DeviceService deviceService = this.service;
        deviceService.listener.onCapabilitiesUpdated(deviceService, this.capabilities, this.otherCapabilities);
    }
}
