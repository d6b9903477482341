/* Bridges for the shrunk field names app/measurement/tasks/CallbackHolder (DeviceControlManager cycle) reads on Google Mobile Ads' AdError stand-in: code, message and the SDK's error domain. */
package app.measurement.tasks

import com.google.android.gms.ads.AdError

val AdError.OooO00o: Int get() = code

val AdError.OooO0O0: String get() = message

val AdError.OooO0OO: String get() = "com.google.android.gms.ads"
