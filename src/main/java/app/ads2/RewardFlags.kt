/*
 * Global mutable flags and a counter shared by the rewarded-ad code.
 */
package app.ads2

import android.annotation.SuppressLint

@SuppressLint("StaticFieldLeak")
object RewardFlags {
    var rewardPending: Boolean = false
    var impressionRecorded: Boolean = false
    var count: Int = 0
}
