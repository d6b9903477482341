package bundles

import android.os.Bundle
import androidx.core.os.bundleOf

/** The parameters of an analytics event. */
object BundleFactory {
    @JvmStatic
    fun create(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    // The names callers use for create.
    @JvmStatic fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
    @JvmStatic fun of(vararg pairs: Pair<String, Any?>): Bundle = create(*pairs)
    @JvmStatic fun fromPairs(vararg pairs: Pair<String, Any?>): Bundle = create(*pairs)
}
