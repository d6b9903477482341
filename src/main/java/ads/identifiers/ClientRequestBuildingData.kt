package ads.identifiers

import com.google.gson.annotations.SerializedName

/**
 * Request building data for accepting signals to build an ad request.
 */
data class ClientRequestBuildingData(
    /**
     * Request building signals.
     */
    @SerializedName("signals")
    var signals: AdRequest? = null,
    /**
     * Url of the request.
     */
    @SerializedName("url")
    var url: String? = null,
    /**
     * Post body of the request.
     */
    @SerializedName("post_body")
    var postBody: String? = null,
    /**
     * Error string.
     */
    @SerializedName("error")
    var error: String? = null,
    @SerializedName("cookies_include")
    var cookiesInclude: Boolean? = null,
    /**
     * Request id.
     */
    @SerializedName("request_id")
    var requestId: String? = null,
    /**
     * Request params.
     */
    @SerializedName("params")
    var params: String? = null,
    @SerializedName("c_params")
    var cParams: String? = null
)
