package app.bundle

import android.os.Bundle

import androidx.core.os.bundleOf

/** AndroidX's bundleOf under the name the shrunk code calls it by. */
object BundleFactory {

    fun create(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
}
