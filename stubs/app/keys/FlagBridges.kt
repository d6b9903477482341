/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.keys

import com.google.android.gms.internal.measurement.zzags

fun zzags.Oooo0(): Long = 0L
fun zzags.OoooOoo(): Boolean = false
fun zzags.OooO0o0(): Long = 0L
fun zzags.OooOo00(): Long = 0L
fun zzags.OooOoo0(): Boolean = false
