/*
 * Pairs a Connect SDK discovery filter on the manufacturer with a static append-and-return-text
 * helper for builders.
 */
package app.core

import com.connectsdk.discovery.DiscoveryFilterable
import com.connectsdk.service.config.ServiceDescription

/** Accepts only Sony renderers; [build] finishes a toString builder. */
class JsonStringBuilder : DiscoveryFilterable {
    override fun willFilter(description: ServiceDescription): Boolean {
        // Match ignores case, so "SONY" counts; a null manufacturer gives false.
        return description.manufacturer?.contains("Sony", true) == true
    }

    companion object {
        @JvmStatic
        fun build(sb: StringBuilder, value: String?, suffix: String): String {
            return sb.append(value).append(suffix).toString()
        }
    }
}
