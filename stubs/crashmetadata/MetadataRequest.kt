/* Stand-in for a Crashlytics internal (user metadata), named only by the unused constructor of valnovex/MetadataWriteTask; it lets the program compile and does nothing. */
package crashmetadata

import java.util.concurrent.atomic.AtomicMarkableReference

class MetadataRequest(val metadataStore: MetadataStore) {
    val userId = AtomicMarkableReference<String?>(null, false)
}
