/*
 * Orders devices by ascending rank: Apple TVs and Macs rank 11, other Apple devices 12, and every
 * other brand takes its rank from DeviceRegistry.brandPriority.
 */
package devicelist

import app.remote.discovery.AirplayDevice
import app.remote.DeviceType
import java.util.Comparator

class DeviceComparator<T> : Comparator<DeviceItem> {
    override fun compare(d1: DeviceItem, d2: DeviceItem): Int {
        // Lower rank sorts first: an Apple TV (11) against a non-TV Apple device (12) gives a
        // negative result.
        return compareValues(
            d1.let {
                // An Apple device not backed by an AirplayDevice ranks 12; for other brands
                // getValue throws if brandPriority lacks the brand.
                if (it.brand == DeviceType.APPLE) {
                    (it.castDevice.device as? AirplayDevice)
                        ?.run { if (isAppleTv || isMac) 11 else 12 }
                        ?: 12
                } else
                    DeviceRegistry.brandPriority.getValue(it.brand)
            },
            d2.let {
                if (it.brand == DeviceType.APPLE) {
                    (it.castDevice.device as? AirplayDevice)
                        ?.run { if (isAppleTv || isMac) 11 else 12 }
                        ?: 12
                } else
                    DeviceRegistry.brandPriority.getValue(it.brand)
            }
        )
    }
}
