/* Stand-in for a Crashlytics internal (user metadata), named only by the unused constructor of valnovex/MetadataWriteTask; it lets the program compile and does nothing. */
package crashmetadata

import org.json.JSONObject

class MetadataJsonObject : JSONObject()
