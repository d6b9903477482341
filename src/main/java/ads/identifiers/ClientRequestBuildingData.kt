package ads.identifiers

import serialization.FieldKey

/**
 * Request building data for accepting signals to build an ad request.
 */
data class ClientRequestBuildingData(
    /**
     * Request building signals.
     */
    @FieldKey("signals")
    var signals: AdRequest? = null,
    /**
     * Url of the request.
     */
    @FieldKey("url")
    var url: String? = null,
    /**
     * Post body of the request.
     */
    @FieldKey("post_body")
    var postBody: String? = null,
    /**
     * Error string.
     */
    @FieldKey("error")
    var error: String? = null,
    @FieldKey("cookies_include")
    var cookiesInclude: Boolean? = null,
    /**
     * Request id.
     */
    @FieldKey("request_id")
    var requestId: String? = null,
    /**
     * Request params.
     */
    @FieldKey("params")
    var params: String? = null,
    @FieldKey("c_params")
    var cParams: String? = null
)
