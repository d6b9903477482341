/* Stand-in for an internal of a library the app had shrunk into its code (androidx.core's API 34 Bundle access, named by AppUtilities); it hands on to BundleCompat. */
package compat

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat

object BundleAccess {
    object Api34 {
        fun <T : Parcelable> getParcelableArrayList(bundle: Bundle, key: String, type: Class<T>): ArrayList<T>? =
            BundleCompat.getParcelableArrayList(bundle, key, type)
    }
}
