package bundles

import android.os.Bundle
import androidx.core.os.bundleOf

/** The parameters of an analytics event. */
object BundleFactory {
    @JvmStatic
    fun create(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
}
