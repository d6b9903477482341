/*
 * Reads the TV's list of supported API services. For each service and API name, it records one
 * version string in the service's apiVersions table.
 */
package app.roku

import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import org.json.JSONArray

/** Fills a [BraviaService]'s API version table from the TV's getSupportedApiInfo reply. */
class ApiListListener(private val service: BraviaService) : ResponseListener<Any?> {

    override fun onSuccess(data: Any?) {
        // result is [[{service, apis: [{name, versions: [{version}]}]}]]; the last version listed wins.
        val services = BraviaService.parseResultArray(data as? String ?: return)?.optJSONArray(0) ?: return
        for (i in 0 until services.length()) {
            val entry = services.optJSONObject(i) ?: continue
            // getOrPut creates a service's map on first sight and reuses it after that, so a
            // service listed twice merges its APIs. A missing service name is read as an empty
            // string.
            val methods = service.apiVersions.getOrPut(entry.optString("service")) { HashMap() }
            val apis = entry.optJSONArray("apis") ?: JSONArray()
            for (j in 0 until apis.length()) {
                val api = apis.optJSONObject(j) ?: continue
                val versions = api.optJSONArray("versions") ?: continue
                // An API with an empty versions array leaves any earlier entry untouched. A last
                // element that is not an object stores an empty string.
                if (versions.length() > 0) {
                    methods[api.optString("name")] = versions.optJSONObject(versions.length() - 1)?.optString("version") ?: ""
                }
            }
        }
    }

    /**
     * A failed request leaves the table unchanged.
     */
    override fun onError(error: ServiceCommandError?) {}
}
