/*
 * Runnable that, when run, passes its captured Fire TV device to the DeviceControlManager
 * singleton's updateDevice, keyed by the raw device's unique identifier.
 */
package app.cast.init;

import android.os.Handler;

import com.common.impl.amazon.FireTvDeviceInfo;

public final class FireTvDiscoveryTask implements Runnable {
    public final FireTvDeviceInfo deviceInfo;

    public FireTvDiscoveryTask(FireTvDeviceInfo info) {
        this.deviceInfo = info;
    }

    @Override
    public final void run() {
        Handler handler = DeviceControlManager.mainHandler;
        FireTvDeviceInfo info = this.deviceInfo;
        // The identifier is read from the raw device each time the task runs.
        DeviceControlManager.INSTANCE.updateDevice(info, info.getRawDevice().getUniqueIdentifier());
    }
}
