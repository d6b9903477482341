package ads.identifiers

import serialization.FieldKey

/**
 * Class that sets video options for Ads that display video content and provides
 * video ad options when making ad requests.
 */
data class VideoOptions constructor(@FieldKey("startMuted") var startMuted: Boolean,
                                    @FieldKey("clickToExpandRequested") var clickToExpandRequested: Boolean,
                                    @FieldKey("customControlsRequested") var customControlsRequested: Boolean)
{ constructor() : this(true, false , false)

    /**
     * Overrides the generated data-class toString so the output is labelled VideoOptionsSignal,
     * with properties in constructor order.
     */
    override fun toString(): String =
        "VideoOptionsSignal(startMuted=$startMuted, clickToExpandRequested=$clickToExpandRequested, customControlsRequested=$customControlsRequested)"
}
