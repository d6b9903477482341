package ads.identifiers

import ads.config.ParentAdConfig
import ads.config.ParentCommonConfig
import dramerex.tz2
import android.os.Bundle
import com.google.gson.annotations.SerializedName

/**
 * Signals sent along with an ad request.
 */
class AdRequest {

    /**
     * Ad request model Identifier adId.
     */
    @SerializedName("adid_p")
    var adId: String = "0"

    /**
     * The valid ad sizes of the Ad Request.
     */
    @SerializedName("valid_ad_sizes")
    val validAdSizes = ArrayList<AdSizeBundle>()

    /**
     * Whether the requested size is greater than the maximum allowed banner size.
     */
    @SerializedName("is_greater_than_max_allowed_banner_size")
    var isGreaterThanMaxAllowedBannerSize = false

    /**
     * Null by default, which keeps an unset format distinct from an empty string.
     */
    @SerializedName("rafmt")
    var renderAdFormat: String? = null

    /**
     * Inline Adaptive Slot of the Ad Request.
     */
    @SerializedName("inline_adaptive_slot")
    var inlineAdaptiveSlot: Boolean? = null

    /**
     * Format of the Ad Request.
     */
    @SerializedName("format")
    var format: String? = null

    /**
     * Fluid of the Ad Request.
     */
    @SerializedName("fluid")
    var fluid: String? = null

    /**
     * Size of the Ad Request.
     */
    @SerializedName("sz")
    var size: String? = null

    /**
     * Screen density of the device being run for the Ad Request.
     */
    @SerializedName("u_sd")
    var screenDensity = 0F

    /**
     * Screen width of the device being run for the Ad Request.
     */
    @SerializedName("sw")
    var screenWidth: Int = 0

    /**
     * Screen height of the device being run for the Ad Request.
     */
    @SerializedName("sh")
    var screenHeight: Int = 0

    /**
     * Non-null and starting at 0 like screenWidth, so an unfilled value reads the same as a real
     * 0.
     */
    @SerializedName("u_w")
    var usableWidth: Int = 0

    /**
     * Same default and rule as usableWidth, and the counterpart of screenHeight.
     */
    @SerializedName("u_h")
    var usableHeight: Int = 0

    /**
     * Screen orientation of the device being run for the Ad Request.
     */
    @SerializedName("u_so")
    var screenOrientation: String? = null

    /**
     * Slot name of the Ad Request.
     */
    @SerializedName("slotname")
    var slotName: String = ""

    /**
     * A nullable Boolean, so null, true and false are three separate states.
     */
    @SerializedName("rbv")
    var rewardedBannerVersion: Boolean? = null

    /**
     * Also a nullable Boolean, despite the Id in its name, so it holds no identifier string.
     */
    @SerializedName("rbi")
    var rewardedBannerId: Boolean? = null

    /**
     * Start signal timestamp of the Ad Request.
     */
    @SerializedName("start_signals_timestamp")
    var startSignalsTimestamp = 0L

    /**
     * Keywords list of the Ad Request.
     */
    @SerializedName("kw")
    var keywords: ArrayList<String>? = null

    /**
     * The Safe Area left margin.
     */
    @SerializedName("sam_l")
    var safeAreaLeft: Int? = null

    /**
     * The Safe Area top margin.
     */
    @SerializedName("sam_t")
    var safeAreaTop: Int? = null

    /**
     * The Safe Area right margin.
     */
    @SerializedName("sam_r")
    var safeAreaRight: Int? = null

    /**
     * The Safe Area bottom margin.
     */
    @SerializedName("sam_b")
    var safeAreaBottom: Int? = null

    /**
     * The rounded corners radius of the top left corner.
     */
    @SerializedName("rc_tl")
    var roundedCornerTopLeft: Int? = null

    /**
     * The rounded corners radius of the top right corner.
     */
    @SerializedName("rc_tr")
    var roundedCornerTopRight: Int? = null

    /**
     * The rounded corners radius of the bottom left corner.
     */
    @SerializedName("rc_bl")
    var roundedCornerBottomLeft: Int? = null

    /**
     * The rounded corners radius of the bottom right corner.
     */
    @SerializedName("rc_br")
    var roundedCornerBottomRight: Int? = null

    /**
     * The tag for child directed treatment.
     */
    @SerializedName("tag_for_child_directed_treatment")
    var tagForChildDirectedTreatment = 0

    /**
     * Nullable, unlike tagForChildDirectedTreatment and tagForUnderAgeOfConsent, which default to
     * 0, so null stays distinct from 0.
     */
    @SerializedName("tfat")
    var tfatValue: Int? = null

    /**
     * Null until assigned, and shares its type with forwardedCommonClientDataObject and
     * listenerSignals.
     */
    @SerializedName("eco")
    var extraCustomData: com.google.gson.OooO_2? = null

    /**
     * Test request flag of the AdRequest.
     */
    @SerializedName("test_request")
    var isTestRequest = false

    @SerializedName("d_imp_hdr")
    var debugImpressionHeader = false

    /**
     * PPID of the AdRequest.
     */
    @SerializedName("ppid")
    var publisherProvidedId: String? = null

    /**
     * URL of the AdRequest.
     */
    @SerializedName("url")
    var url: String? = null

    /**
     * Neighbouring Content URLs.
     */
    @SerializedName("neighboring_content_urls")
    var neighboringContentUrls: Set<String>? = null

    /**
     * Custom targeting of the AdRequest.
     */
    @SerializedName("custom_targeting")
    var customTargeting: Map<String, String>? = null

    /**
     * Request agent of the AdRequest.
     */
    @SerializedName("request_agent")
    var requestAgent: String? = null

    /**
     * Tag for the user age of consent of the Ad Request.
     */
    @SerializedName("tag_for_under_age_of_consent")
    var tagForUnderAgeOfConsent = 0

    /**
     * Ad Content rating of the Ad Request.
     */
    @SerializedName("max_ad_content_rating")
    var maxAdContentRating: String? = null

    /**
     * A nullable token that stays null until assigned.
     */
    @SerializedName("arek")
    var arekToken: String? = null

    /**
     * Non-null and starts empty, unlike most string fields here, which start null.
     */
    @SerializedName("ms")
    var mediaSource = ""

    /**
     * The SDK ad Type of the Ad Request.
     */
    @SerializedName("ad_types")
    val adTypes = ArrayList<String>()

    /**
     * Data of the installed adapters.
     */
    @SerializedName("installed_adapter_data")
    val installedAdapterData = mutableMapOf<String, AdapterVersionData>()

    /**
     * The app switched flag of the Ad Request.
     */
    @SerializedName("app_switched")
    var appSwitched: Boolean? = null

    /**
     * List of android permissions in the manifest.
     */
    @SerializedName("android_permissions")
    val androidPermissions = ArrayList<String>()

    /**
     * PII signals of the Ad Request.
     */
    @SerializedName("pii")
    val personalInfo = PersonallyIdentifiableInformation()

    /**
     * Quality signals of the Ad Request.
     */
    @SerializedName("quality_signals")
    var qualitySignals: QualitySignals? = null

    /**
     * A non-null Int starting at 0, like refreshMode and rendererInterfaceVersion.
     */
    @SerializedName("am")
    var audioMode = 0

    /**
     * Non-null and starts false, so an unset flag reads as false.
     */
    @SerializedName("ma")
    var mediaAutoplay = false

    /**
     * Non-null and starts false, so an unset flag reads as false.
     */
    @SerializedName("sp")
    var splashPresent = false

    /**
     * Non-null and 0 by default, while its min, max and percent siblings are nullable.
     */
    @SerializedName("muv")
    var mobileUpdateVersion = 0

    /**
     * MUV Min.
     */
    @SerializedName("muv_min")
    var mobileUpdateVersionMin: Int? = null

    /**
     * MUV Max.
     */
    @SerializedName("muv_max")
    var mobileUpdateVersionMax: Int? = null

    /**
     * MUV Percent.
     */
    @SerializedName("muv_percent")
    var mobileUpdateVersionPercent: Double? = null

    /**
     * A non-null Int starting at 0.
     */
    @SerializedName("rm")
    var refreshMode = 0

    /**
     * A non-null Int starting at 0.
     */
    @SerializedName("riv")
    var rendererInterfaceVersion = 0

    /**
     * Android Volume Get Setting of AdRequest.
     */
    @SerializedName("android_app_volume")
    var androidAppVolume = 0F

    /**
     * Muting of the Android volume of AdRequest.
     */
    @SerializedName("android_app_muted")
    var androidAppMuted = false

    /**
     * The Device Information of AdRequest.
     */
    @SerializedName("device")
    val device = DeviceSignals()

    /**
     * A Long starting at 0, and this class fixes no unit for it.
     */
    @SerializedName("cldut")
    var clientLoadDuration = 0L

    /**
     * The forwarded cld as a String.
     */
    @SerializedName("fwd_cld")
    var forwardedClientData: String? = null

    /**
     * The forwarded cld as a JSON value.
     */
    @SerializedName("fwd_cld_obj")
    var forwardedClientDataObject: com.google.gson.OooO0o0_2? = null

    /**
     * The forwarded common cld as a String.
     */
    @SerializedName("fwd_common_cld")
    var forwardedCommonClientData: String? = null

    /**
     * The forwarded common cld as a JSON value.
     */
    @SerializedName("fwd_common_cld_obj")
    var forwardedCommonClientDataObject: com.google.gson.OooO_2? = null

    /**
     * Shared preference values of the Ad Request.
     */
    @SerializedName("shared_pref")
    var sharedPrefs = Bundle()

    /**
     * A nullable token that stays null until assigned.
     */
    @SerializedName("gct")
    var gctToken: String? = null

    /**
     * Nullable, so null stays distinct from an empty value.
     */
    @SerializedName("de")
    var deviceEnvironment: String? = null

    /**
     * The collect response log flag of AdRequest.
     */
    @SerializedName("collect_response_logs")
    var collectResponseLogs: Boolean? = null

    /**
     * Test Mode of the Ad Request.
     */
    @SerializedName("test_mode")
    var testMode = 0

    /**
     * Linked Device value of the Ad Request.
     */
    @SerializedName("linked_device")
    var linkedDevice = 0

    /**
     * Inspector Extras of the Ad Request.
     */
    @SerializedName("inspector_extras")
    var inspectorExtras: String? = null

    /**
     * A nullable Int, so null stays distinct from 0.
     */
    @SerializedName("risd")
    var rewardedInterstitialSdkData: Int? = null

    /**
     * The OMID Version of the Ad Request.
     */
    @SerializedName("omid_v")
    var omidVersion: String? = null

    /**
     * The Client OMID Version of the Ad Request.
     */
    @SerializedName("client_omid_v")
    var clientOmidVersion: String? = null

    /**
     * The Client OMID Partner of the Ad Request.
     */
    @SerializedName("client_omid_p")
    var clientOmidPartner: String? = null

    /**
     * The Package Name of the Ad Request build.
     */
    @SerializedName("pn")
    var packageName = ""

    /**
     * The Version Code of the Ad Request build.
     */
    @SerializedName("vc")
    var versionCode: Int? = null

    /**
     * The App Name of the Ad Request build.
     */
    @SerializedName("an")
    var appName: String? = null

    /**
     * The Version Name of the Ad Request build.
     */
    @SerializedName("vnm")
    var versionName: String? = null

    /**
     * Null until a link is assigned.
     */
    @SerializedName("dl")
    var deepLink: String? = null

    /**
     * Request Identification of the Ad Request.
     */
    @SerializedName("request_id")
    var requestId: String? = null

    /**
     * RTB value of the Ad Request.
     */
    @SerializedName("rtb")
    var realTimeBidding: String? = null

    /**
     * This is the only field here without a SerializedName, so unlike its neighbours it is given no
     * serialized key of its own.
     */
    var adSignals: List<tz2>? = null

    /**
     * GMP app id.
     */
    @SerializedName("gmp_app_id")
    var gmpAppId: String? = null

    /**
     * Nullable and set separately from gmpAppId.
     */
    @SerializedName("fbs_aiid")
    var firebaseAppInstanceId: String? = null

    /**
     * Nullable and set separately from firebaseAppInstanceId.
     */
    @SerializedName("fbs_aeid")
    var firebaseAppEventId: String? = null

    /**
     * APM Id of the Ad Request build origin.
     */
    @SerializedName("apm_id_origin")
    var apmIdOrigin: String? = null

    /**
     * Nullable and independent of appCode.
     */
    @SerializedName("app_wp_code")
    var appWpCode: String? = null

    /**
     * App Code of the Ad Request build.
     */
    @SerializedName("app_code")
    var appCode: String? = null

    /**
     * JS value of the Ad Request.
     */
    @SerializedName("js")
    var javascriptSource = ""

    /**
     * Declared val with a constant initializer, so it is false on every instance and nothing can
     * change it.
     */
    @SerializedName("is_nonagon")
    val isNonagon = false

    /**
     * Starts true, the reverse of isNonagon, so an instance sends true until something sets it to
     * false.
     */
    @SerializedName("is_decagon")
    var isDecagon = true

    /**
     * Extra caps string of the Ad Request.
     */
    @SerializedName("extra_caps")
    var extraCaps: String? = null

    /**
     * Target Api of the Ad Request.
     */
    @SerializedName("target_api")
    var targetApi: Int? = null

    /**
     * Nullable string, null until assigned.
     */
    @SerializedName("ev")
    var eventVersion: String? = null

    /**
     * The SDK environment of the Ad Request.
     */
    @SerializedName("sdk_env")
    val sdkEnvironment = SdkEnvironment()

    /**
     * A nullable Boolean, so null stays distinct from false.
     */
    @SerializedName("cog")
    var clientOptInGranted: Boolean? = null

    /**
     * A nullable Boolean, so null stays distinct from false.
     */
    @SerializedName("coh")
    var consentOptInHandled: Boolean? = null

    /**
     * The geo locale of the Ad Request.
     */
    @SerializedName("gl")
    var geoLocale: String? = null

    /**
     * The geo locale of the Device being run for the Ad Request.
     */
    @SerializedName("dgl")
    var deviceGeoLocale: String? = null

    /**
     * Emulator Check flag of the Ad Request.
     */
    @SerializedName("simulator")
    var simulator: Boolean? = null

    /**
     * Non-null and starts false.
     */
    @SerializedName("is_latchsky")
    var isLatchsky = false

    /**
     * Host Device Language of the Device being run for the Ad Request.
     */
    @SerializedName("hl")
    var hostLanguage: String? = null

    /**
     * Client Host Device Language of the Device being run for the Ad Request.
     */
    @SerializedName("client_hl")
    var clientHostLanguage: String? = null

    /**
     * Host Language List of the Device being run for the Ad Request.
     */
    @SerializedName("hl_list")
    val hostLanguageList = ArrayList<String>()

    /**
     * Device Language Code of the Device being run for the Ad Request.
     */
    @SerializedName("dlc")
    var deviceLanguageCode: String? = null

    /**
     * Nullable string, null until assigned.
     */
    @SerializedName("mv")
    var mediationVersion: String? = null

    /**
     * Sub-model of the Device.
     */
    @SerializedName("submodel")
    var submodel: String? = null

    /**
     * A nullable Boolean, so null stays distinct from false.
     */
    @SerializedName("is_bstar")
    var isBstar: Boolean? = null

    /**
     * Build Api Level of the Device being run for the Ad Request.
     */
    @SerializedName("build_api_level")
    var buildApiLevel: Int? = null

    /**
     * Carrier of the Device being run for the Ad Request.
     */
    @SerializedName("carrier")
    var carrier: String? = null

    /**
     * A nullable Int, so null stays distinct from 0.
     */
    @SerializedName("cnt")
    var count: Int? = null

    /**
     * Stored as a nullable Int code rather than a string.
     */
    @SerializedName("gnt")
    var networkType: Int? = null

    /**
     * Stored as a nullable Int code rather than a string.
     */
    @SerializedName("pt")
    var pageType: Int? = null

    /**
     * A single nullable string rather than a list.
     */
    @SerializedName("eid")
    var experimentId: String? = null

    /**
     * Transparent Background of the AdRequest.
     */
    @SerializedName("support_transparent_background")
    var supportTransparentBackground: Boolean? = null

    /**
     * Session Id of the Ad Request.
     */
    @SerializedName("session_id")
    var sessionId: String? = null

    /**
     * Ad Unit Quality Signals.
     */
    @SerializedName("ad_unit_quality_signals")
    var adUnitQualitySignals: AdUnitQualitySignals? = null

    /**
     * The Extra Bundle of the Ad Request.
     */
    @SerializedName("extras")
    var extras: Bundle? = null

    /**
     * The Native Ad version of the Ad Request.
     */
    @SerializedName("native_version")
    var nativeVersion: Int? = null

    /**
     * The Native Templates of the Ad Request.
     */
    @SerializedName("native_templates")
    var nativeTemplates: List<String>? = null

    /**
     * The Native Custom Templates of the Ad Request.
     */
    @SerializedName("native_custom_templates")
    var nativeCustomTemplates: List<String>? = null

    /**
     * NativeMediaOrientation flag of the Ad Request.
     */
    @SerializedName("enable_native_media_orientation")
    var enableNativeMediaOrientation: Boolean? = null

    /**
     * NativeMediaOrientation of the Ad Request.
     */
    @SerializedName("native_media_orientation")
    var nativeMediaOrientation: String? = null

    /**
     * Use custom mute flag.
     */
    @SerializedName("use_custom_mute")
    var useCustomMute: Boolean? = null

    /**
     * A nullable Boolean, so null stays distinct from false.
     */
    @SerializedName("ccg_on")
    var ccgEnabled: Boolean? = null

    /**
     * A nullable Int, so null stays distinct from 0.
     */
    @SerializedName("sccg_dir")
    var sccgDirection: Int? = null

    /**
     * A nullable Boolean, so null stays distinct from false.
     */
    @SerializedName("sccg_tap")
    var sccgTap: Boolean? = null

    /**
     * Video Options of the AdRequest.
     */
    @SerializedName("video")
    var video: VideoOptions? = null


    /**
     * Flag to disable image loading.
     */
    @SerializedName("disable_image_loading")
    var disableImageLoading: Boolean? = null

    /**
     * Preferred Ad Choices Position.
     */
    @SerializedName("preferred_ad_choices_position")
    var preferredAdChoicesPosition: Int? = null

    /**
     * A nullable Int, so null stays distinct from 0.
     */
    @SerializedName("nrwv")
    var nativeRewardedVideoVersion: Int? = null

    /**
     * A nullable Boolean, so null stays distinct from false.
     */
    @SerializedName("ibrr")
    var isInterstitialBannerRewarded: Boolean? = null

    /**
     * Icon ad flag.
     */
    @SerializedName("iconad")
    var iconAd: Boolean? = null

    /**
     * Supports Picture In Picture.
     */
    @SerializedName("picture_in_picture")
    var pictureInPicture: Boolean? = null

    /**
     * Ad Icon Placement.
     */
    @SerializedName("iconad_placement")
    var iconAdPlacement: Int? = null

    /**
     * Correlation Id of the Ad Request.
     */
    @SerializedName("correlation_id")
    var correlationId: String? = null

    /**
     * Uses Media View.
     */
    @SerializedName("uses_media_view")
    var usesMediaView: Boolean? = null

    /**
     * Nullable and set independently of initialPackageName and packageName.
     */
    @SerializedName("ins_pn")
    var installedPackageName: String? = null

    /**
     * Nullable and set independently of installedPackageName.
     */
    @SerializedName("ini_pn")
    var initialPackageName: String? = null

    /**
     * Signal Type of the AdRequest.
     */
    @SerializedName("signal_type")
    var signalType: String? = null

    /**
     * A nullable Boolean, so null stays distinct from false.
     */
    @SerializedName("scar")
    var scar: Boolean? = null

    /**
     * A nullable Int, so null stays distinct from 0.
     */
    @SerializedName("ppt_p13n")
    var personalizationLevel: Int? = null

    /**
     * An Int rather than a Long, unlike timeSinceInstall and startSignalsTimestamp, and null until
     * assigned.
     */
    @SerializedName("lft")
    var lastFetchTime: Int? = null

    /**
     *  Publisher signals of the AdRequest.
     */
    @SerializedName("p_signals")
    var publisherSignals: Map<String, String>? = null

    /**
     *  SDK Pre-Load Flag.
     */
    @SerializedName("is_sdk_preload")
    var isSdkPreload: Boolean? = null

    /**
     * A nullable Int, so null stays distinct from 0.
     */
    @SerializedName("dspct")
    var demandSidePercent: Int? = null

    /**
     * Same type as extraCustomData and forwardedCommonClientDataObject, and null until assigned.
     */
    @SerializedName("l_signals")
    var listenerSignals: com.google.gson.OooO_2? = null

    /**
     *  Parent Ad Config of the Ad Request.
     */
    @SerializedName("parent_ad_config")
    internal var parentAdConfig: ParentAdConfig? = null

    /**
     * Unlike customTargeting and publisherSignals, this is typed as MutableMap, so its entries can
     * change through this reference after it is assigned.
     */
    @SerializedName("m_state")
    var mediationState: MutableMap<String, String>? = null

    /**
     * Maximum number of ads for the AdRequest.
     */
    @SerializedName("max_num_ads")
    var maxNumAds: Int? = null

    /**
     * Null until request-building output is assigned.
     */
    @SerializedName("csrb_output")
    var csrbOutput: ClientRequestBuildingData? = null

    /**
     * Parent Common Config.
     */
    @SerializedName("parent_common_config")
    internal var parentCommonConfig: ParentCommonConfig? = null

    /**
     * Private; written only through setTimeSinceInstall, which also accepts null.
     */
    @SerializedName("tsi")
    private var timeSinceInstall: Long? = null

    /**
     * Private, and enableS2sRequestRate is the only writer in this class, so the value is either
     * null or 1.
     */
    @SerializedName("s2s_rr")
    private var s2sRequestRate: Int? = null

    @SerializedName("ic")
    private var interstitialCapable: Boolean? = null

    /**
     * A nullable Boolean, so null stays distinct from false.
     */
    @SerializedName("isi")
    var installStateIndicator: Boolean? = null

    /**
     * A nullable Int, so null stays distinct from 0.
     */
    @SerializedName("max_shd_s")
    var maxShdSeconds: Int? = null

    /**
     * Max width of the Ad Request build.
     */
    @SerializedName("max_w")
    var maxWidth: Int? = null

    /**
     * Max height of the Ad Request build.
     */
    @SerializedName("max_h")
    var maxHeight: Int? = null

    /**
     * A nullable Boolean, so null stays distinct from false.
     */
    @SerializedName("pcr")
    var privacyConsentRequired: Boolean? = null

    /**
     * A nullable Boolean, so null stays distinct from false.
     */
    @SerializedName("cpr")
    var childPrivacyRestricted: Boolean? = null

    /**
     * Sets the tsi value of the AdRequest.
     */
    fun setTimeSinceInstall(timeSinceInstall: Long?) {
        // Passing null clears any earlier value rather than being ignored.
        this.timeSinceInstall = timeSinceInstall
    }

    /**
     * Enables the s2s rate of the AdRequest.
     */
    fun enableS2sRequestRate() {
        // Repeat calls have no further effect, and this class offers no way to reset the value to
        // null.
        this.s2sRequestRate = 1
    }
}
