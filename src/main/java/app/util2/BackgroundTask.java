/*
 * Runnable that selects its work by type and casts payload to match. Type 0 expects a Context and
 * starts a ProfileInstallTask on a new executor. Any other type expects an AirplayDevice and
 * passes it, with its id, to DeviceControlManager.updateDevice. A payload of the wrong class
 * throws ClassCastException.
 */
package app.util2;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.cast.init.DeviceControlManager;

import app.remote.discovery.AirplayDevice;

public final class BackgroundTask implements Runnable {
    public final int type;

    public final Object payload;

    public BackgroundTask(int i, Object object) {
        this.type=i;
        this.payload=object;
    }
    @Override
    public final void run() {
        switch(this.type) {
            default:
                Handler handler = DeviceControlManager.mainHandler;
                AirplayDevice device = (AirplayDevice) this.payload;
                DeviceControlManager.INSTANCE.updateDevice(device, device.getId());
                break;
            case 0:
                Context context = (Context) this.payload;
                ProfileInstallTask task = new ProfileInstallTask(context);
                // With zero core threads, the pool still starts one worker for this task, because
                // the unbounded queue accepts it and no worker exists. That worker may exit as
                // soon as it goes idle, since the keep-alive is 0.
                new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(task);
        }
    }
}
