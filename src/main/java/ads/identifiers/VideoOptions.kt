package ads.identifiers

import com.google.gson.annotations.SerializedName

/**
 * Class that sets video options for Ads that display video content and provides
 * video ad options when making ad requests.
 */
data class VideoOptions constructor(@SerializedName("startMuted") var startMuted: Boolean,
                                    @SerializedName("clickToExpandRequested") var clickToExpandRequested: Boolean,
                                    @SerializedName("customControlsRequested") var customControlsRequested: Boolean)
{ constructor() : this(true, false , false)

    /**
     * Overrides the generated data-class toString so the output is labelled VideoOptionsSignal,
     * with properties in constructor order.
     */
    override fun toString(): String =
        "VideoOptionsSignal(startMuted=$startMuted, clickToExpandRequested=$clickToExpandRequested, customControlsRequested=$customControlsRequested)"
}
