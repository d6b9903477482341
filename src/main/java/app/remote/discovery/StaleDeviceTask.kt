/*
 * Runs on the search Timer's thread: it collects devices whose lastSeen is unset or older than one
 * minute, removes each and notifies listeners once per actual removal. It then reposts
 * staleDeviceRunnable so the same sweep also runs on the discovery thread.
 */
package app.remote.discovery

import java.util.TimerTask

class StaleDeviceTask : TimerTask() {
    override fun run() {
        val deadDeviceList = ArrayList<AirplayDevice>()
        // devices not seen within the last minute are dropped
        val threshold = System.currentTimeMillis() - 60 * 1000
        for (entry in AirplayController2.devices.entries) {
            val device = entry.value
            // With now at 100000 ms the threshold is 40000, so lastSeen 39999 is dropped and 40000
            // is kept.
            if (device.lastSeen < 0 || device.lastSeen < threshold) {
                deadDeviceList.add(device)
            }
        }
        "nsdSearchTimer deadDeviceList= $deadDeviceList".log()
        for (device in deadDeviceList) {
            if (AirplayController2.devices.values.remove(device)) {
                for (listener in AirplayController2.listeners) {
                    listener.onDeviceLost(device.id)
                }
            }
        }
        // Removing before posting keeps at most one queued copy of the runnable.
        AirplayController2.handler?.removeCallbacks(AirplayController2.staleDeviceRunnable)
        AirplayController2.handler?.post(AirplayController2.staleDeviceRunnable)
    }
}
