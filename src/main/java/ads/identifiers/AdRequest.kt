package ads.identifiers

import ads.config.ParentAdConfig
import ads.config.ParentCommonConfig
import dramerex.tz2
import android.os.Bundle
import serialization.FieldKey

/**
 * Signals sent along with an ad request.
 */
class AdRequest {

    /**
     * Ad request model Identifier adId.
     */
    @FieldKey("adid_p")
    var adId: String = "0"

    /**
     * The valid ad sizes of the Ad Request.
     */
    @FieldKey("valid_ad_sizes")
    val validAdSizes = ArrayList<AdSizeBundle>()

    /**
     * Whether the requested size is greater than the maximum allowed banner size.
     */
    @FieldKey("is_greater_than_max_allowed_banner_size")
    var isGreaterThanMaxAllowedBannerSize = false

    /**
     * Null by default, which keeps an unset format distinct from an empty string.
     */
    @FieldKey("rafmt")
    var renderAdFormat: String? = null

    /**
     * Inline Adaptive Slot of the Ad Request.
     */
    @FieldKey("inline_adaptive_slot")
    var inlineAdaptiveSlot: Boolean? = null

    /**
     * Format of the Ad Request.
     */
    @FieldKey("format")
    var format: String? = null

    /**
     * Fluid of the Ad Request.
     */
    @FieldKey("fluid")
    var fluid: String? = null

    /**
     * Size of the Ad Request.
     */
    @FieldKey("sz")
    var size: String? = null

    /**
     * Screen density of the device being run for the Ad Request.
     */
    @FieldKey("u_sd")
    var screenDensity = 0F

    /**
     * Screen width of the device being run for the Ad Request.
     */
    @FieldKey("sw")
    var screenWidth: Int = 0

    /**
     * Screen height of the device being run for the Ad Request.
     */
    @FieldKey("sh")
    var screenHeight: Int = 0

    /**
     * Non-null and starting at 0 like screenWidth, so an unfilled value reads the same as a real
     * 0.
     */
    @FieldKey("u_w")
    var usableWidth: Int = 0

    /**
     * Same default and rule as usableWidth, and the counterpart of screenHeight.
     */
    @FieldKey("u_h")
    var usableHeight: Int = 0

    /**
     * Screen orientation of the device being run for the Ad Request.
     */
    @FieldKey("u_so")
    var screenOrientation: String? = null

    /**
     * Slot name of the Ad Request.
     */
    @FieldKey("slotname")
    var slotName: String = ""

    /**
     * A nullable Boolean, so null, true and false are three separate states.
     */
    @FieldKey("rbv")
    var rewardedBannerVersion: Boolean? = null

    /**
     * Also a nullable Boolean, despite the Id in its name, so it holds no identifier string.
     */
    @FieldKey("rbi")
    var rewardedBannerId: Boolean? = null

    /**
     * Start signal timestamp of the Ad Request.
     */
    @FieldKey("start_signals_timestamp")
    var startSignalsTimestamp = 0L

    /**
     * Keywords list of the Ad Request.
     */
    @FieldKey("kw")
    var keywords: ArrayList<String>? = null

    /**
     * The Safe Area left margin.
     */
    @FieldKey("sam_l")
    var safeAreaLeft: Int? = null

    /**
     * The Safe Area top margin.
     */
    @FieldKey("sam_t")
    var safeAreaTop: Int? = null

    /**
     * The Safe Area right margin.
     */
    @FieldKey("sam_r")
    var safeAreaRight: Int? = null

    /**
     * The Safe Area bottom margin.
     */
    @FieldKey("sam_b")
    var safeAreaBottom: Int? = null

    /**
     * The rounded corners radius of the top left corner.
     */
    @FieldKey("rc_tl")
    var roundedCornerTopLeft: Int? = null

    /**
     * The rounded corners radius of the top right corner.
     */
    @FieldKey("rc_tr")
    var roundedCornerTopRight: Int? = null

    /**
     * The rounded corners radius of the bottom left corner.
     */
    @FieldKey("rc_bl")
    var roundedCornerBottomLeft: Int? = null

    /**
     * The rounded corners radius of the bottom right corner.
     */
    @FieldKey("rc_br")
    var roundedCornerBottomRight: Int? = null

    /**
     * The tag for child directed treatment.
     */
    @FieldKey("tag_for_child_directed_treatment")
    var tagForChildDirectedTreatment = 0

    /**
     * Nullable, unlike tagForChildDirectedTreatment and tagForUnderAgeOfConsent, which default to
     * 0, so null stays distinct from 0.
     */
    @FieldKey("tfat")
    var tfatValue: Int? = null

    /**
     * Null until assigned, and shares its type with forwardedCommonClientDataObject and
     * listenerSignals.
     */
    @FieldKey("eco")
    var extraCustomData: com.google.gson.OooO_2? = null

    /**
     * Test request flag of the AdRequest.
     */
    @FieldKey("test_request")
    var isTestRequest = false

    @FieldKey("d_imp_hdr")
    var debugImpressionHeader = false

    /**
     * PPID of the AdRequest.
     */
    @FieldKey("ppid")
    var publisherProvidedId: String? = null

    /**
     * URL of the AdRequest.
     */
    @FieldKey("url")
    var url: String? = null

    /**
     * Neighbouring Content URLs.
     */
    @FieldKey("neighboring_content_urls")
    var neighboringContentUrls: Set<String>? = null

    /**
     * Custom targeting of the AdRequest.
     */
    @FieldKey("custom_targeting")
    var customTargeting: Map<String, String>? = null

    /**
     * Request agent of the AdRequest.
     */
    @FieldKey("request_agent")
    var requestAgent: String? = null

    /**
     * Tag for the user age of consent of the Ad Request.
     */
    @FieldKey("tag_for_under_age_of_consent")
    var tagForUnderAgeOfConsent = 0

    /**
     * Ad Content rating of the Ad Request.
     */
    @FieldKey("max_ad_content_rating")
    var maxAdContentRating: String? = null

    /**
     * A nullable token that stays null until assigned.
     */
    @FieldKey("arek")
    var arekToken: String? = null

    /**
     * Non-null and starts empty, unlike most string fields here, which start null.
     */
    @FieldKey("ms")
    var mediaSource = ""

    /**
     * The SDK ad Type of the Ad Request.
     */
    @FieldKey("ad_types")
    val adTypes = ArrayList<String>()

    /**
     * Data of the installed adapters.
     */
    @FieldKey("installed_adapter_data")
    val installedAdapterData = mutableMapOf<String, AdapterVersionData>()

    /**
     * The app switched flag of the Ad Request.
     */
    @FieldKey("app_switched")
    var appSwitched: Boolean? = null

    /**
     * List of android permissions in the manifest.
     */
    @FieldKey("android_permissions")
    val androidPermissions = ArrayList<String>()

    /**
     * PII signals of the Ad Request.
     */
    @FieldKey("pii")
    val personalInfo = PersonallyIdentifiableInformation()

    /**
     * Quality signals of the Ad Request.
     */
    @FieldKey("quality_signals")
    var qualitySignals: QualitySignals? = null

    /**
     * A non-null Int starting at 0, like refreshMode and rendererInterfaceVersion.
     */
    @FieldKey("am")
    var audioMode = 0

    /**
     * Non-null and starts false, so an unset flag reads as false.
     */
    @FieldKey("ma")
    var mediaAutoplay = false

    /**
     * Non-null and starts false, so an unset flag reads as false.
     */
    @FieldKey("sp")
    var splashPresent = false

    /**
     * Non-null and 0 by default, while its min, max and percent siblings are nullable.
     */
    @FieldKey("muv")
    var mobileUpdateVersion = 0

    /**
     * MUV Min.
     */
    @FieldKey("muv_min")
    var mobileUpdateVersionMin: Int? = null

    /**
     * MUV Max.
     */
    @FieldKey("muv_max")
    var mobileUpdateVersionMax: Int? = null

    /**
     * MUV Percent.
     */
    @FieldKey("muv_percent")
    var mobileUpdateVersionPercent: Double? = null

    /**
     * A non-null Int starting at 0.
     */
    @FieldKey("rm")
    var refreshMode = 0

    /**
     * A non-null Int starting at 0.
     */
    @FieldKey("riv")
    var rendererInterfaceVersion = 0

    /**
     * Android Volume Get Setting of AdRequest.
     */
    @FieldKey("android_app_volume")
    var androidAppVolume = 0F

    /**
     * Muting of the Android volume of AdRequest.
     */
    @FieldKey("android_app_muted")
    var androidAppMuted = false

    /**
     * The Device Information of AdRequest.
     */
    @FieldKey("device")
    val device = DeviceSignals()

    /**
     * A Long starting at 0, and this class fixes no unit for it.
     */
    @FieldKey("cldut")
    var clientLoadDuration = 0L

    /**
     * The forwarded cld as a String.
     */
    @FieldKey("fwd_cld")
    var forwardedClientData: String? = null

    /**
     * The forwarded cld as a JSON value.
     */
    @FieldKey("fwd_cld_obj")
    var forwardedClientDataObject: com.google.gson.OooO0o0_2? = null

    /**
     * The forwarded common cld as a String.
     */
    @FieldKey("fwd_common_cld")
    var forwardedCommonClientData: String? = null

    /**
     * The forwarded common cld as a JSON value.
     */
    @FieldKey("fwd_common_cld_obj")
    var forwardedCommonClientDataObject: com.google.gson.OooO_2? = null

    /**
     * Shared preference values of the Ad Request.
     */
    @FieldKey("shared_pref")
    var sharedPrefs = Bundle()

    /**
     * A nullable token that stays null until assigned.
     */
    @FieldKey("gct")
    var gctToken: String? = null

    /**
     * Nullable, so null stays distinct from an empty value.
     */
    @FieldKey("de")
    var deviceEnvironment: String? = null

    /**
     * The collect response log flag of AdRequest.
     */
    @FieldKey("collect_response_logs")
    var collectResponseLogs: Boolean? = null

    /**
     * Test Mode of the Ad Request.
     */
    @FieldKey("test_mode")
    var testMode = 0

    /**
     * Linked Device value of the Ad Request.
     */
    @FieldKey("linked_device")
    var linkedDevice = 0

    /**
     * Inspector Extras of the Ad Request.
     */
    @FieldKey("inspector_extras")
    var inspectorExtras: String? = null

    /**
     * A nullable Int, so null stays distinct from 0.
     */
    @FieldKey("risd")
    var rewardedInterstitialSdkData: Int? = null

    /**
     * The OMID Version of the Ad Request.
     */
    @FieldKey("omid_v")
    var omidVersion: String? = null

    /**
     * The Client OMID Version of the Ad Request.
     */
    @FieldKey("client_omid_v")
    var clientOmidVersion: String? = null

    /**
     * The Client OMID Partner of the Ad Request.
     */
    @FieldKey("client_omid_p")
    var clientOmidPartner: String? = null

    /**
     * The Package Name of the Ad Request build.
     */
    @FieldKey("pn")
    var packageName = ""

    /**
     * The Version Code of the Ad Request build.
     */
    @FieldKey("vc")
    var versionCode: Int? = null

    /**
     * The App Name of the Ad Request build.
     */
    @FieldKey("an")
    var appName: String? = null

    /**
     * The Version Name of the Ad Request build.
     */
    @FieldKey("vnm")
    var versionName: String? = null

    /**
     * Null until a link is assigned.
     */
    @FieldKey("dl")
    var deepLink: String? = null

    /**
     * Request Identification of the Ad Request.
     */
    @FieldKey("request_id")
    var requestId: String? = null

    /**
     * RTB value of the Ad Request.
     */
    @FieldKey("rtb")
    var realTimeBidding: String? = null

    /**
     * This is the only field here without a FieldKey, so unlike its neighbours it is given no
     * serialized key of its own.
     */
    var adSignals: List<tz2>? = null

    /**
     * GMP app id.
     */
    @FieldKey("gmp_app_id")
    var gmpAppId: String? = null

    /**
     * Nullable and set separately from gmpAppId.
     */
    @FieldKey("fbs_aiid")
    var firebaseAppInstanceId: String? = null

    /**
     * Nullable and set separately from firebaseAppInstanceId.
     */
    @FieldKey("fbs_aeid")
    var firebaseAppEventId: String? = null

    /**
     * APM Id of the Ad Request build origin.
     */
    @FieldKey("apm_id_origin")
    var apmIdOrigin: String? = null

    /**
     * Nullable and independent of appCode.
     */
    @FieldKey("app_wp_code")
    var appWpCode: String? = null

    /**
     * App Code of the Ad Request build.
     */
    @FieldKey("app_code")
    var appCode: String? = null

    /**
     * JS value of the Ad Request.
     */
    @FieldKey("js")
    var javascriptSource = ""

    /**
     * Declared val with a constant initializer, so it is false on every instance and nothing can
     * change it.
     */
    @FieldKey("is_nonagon")
    val isNonagon = false

    /**
     * Starts true, the reverse of isNonagon, so an instance sends true until something sets it to
     * false.
     */
    @FieldKey("is_decagon")
    var isDecagon = true

    /**
     * Extra caps string of the Ad Request.
     */
    @FieldKey("extra_caps")
    var extraCaps: String? = null

    /**
     * Target Api of the Ad Request.
     */
    @FieldKey("target_api")
    var targetApi: Int? = null

    /**
     * Nullable string, null until assigned.
     */
    @FieldKey("ev")
    var eventVersion: String? = null

    /**
     * The SDK environment of the Ad Request.
     */
    @FieldKey("sdk_env")
    val sdkEnvironment = SdkEnvironment()

    /**
     * A nullable Boolean, so null stays distinct from false.
     */
    @FieldKey("cog")
    var clientOptInGranted: Boolean? = null

    /**
     * A nullable Boolean, so null stays distinct from false.
     */
    @FieldKey("coh")
    var consentOptInHandled: Boolean? = null

    /**
     * The geo locale of the Ad Request.
     */
    @FieldKey("gl")
    var geoLocale: String? = null

    /**
     * The geo locale of the Device being run for the Ad Request.
     */
    @FieldKey("dgl")
    var deviceGeoLocale: String? = null

    /**
     * Emulator Check flag of the Ad Request.
     */
    @FieldKey("simulator")
    var simulator: Boolean? = null

    /**
     * Non-null and starts false.
     */
    @FieldKey("is_latchsky")
    var isLatchsky = false

    /**
     * Host Device Language of the Device being run for the Ad Request.
     */
    @FieldKey("hl")
    var hostLanguage: String? = null

    /**
     * Client Host Device Language of the Device being run for the Ad Request.
     */
    @FieldKey("client_hl")
    var clientHostLanguage: String? = null

    /**
     * Host Language List of the Device being run for the Ad Request.
     */
    @FieldKey("hl_list")
    val hostLanguageList = ArrayList<String>()

    /**
     * Device Language Code of the Device being run for the Ad Request.
     */
    @FieldKey("dlc")
    var deviceLanguageCode: String? = null

    /**
     * Nullable string, null until assigned.
     */
    @FieldKey("mv")
    var mediationVersion: String? = null

    /**
     * Sub-model of the Device.
     */
    @FieldKey("submodel")
    var submodel: String? = null

    /**
     * A nullable Boolean, so null stays distinct from false.
     */
    @FieldKey("is_bstar")
    var isBstar: Boolean? = null

    /**
     * Build Api Level of the Device being run for the Ad Request.
     */
    @FieldKey("build_api_level")
    var buildApiLevel: Int? = null

    /**
     * Carrier of the Device being run for the Ad Request.
     */
    @FieldKey("carrier")
    var carrier: String? = null

    /**
     * A nullable Int, so null stays distinct from 0.
     */
    @FieldKey("cnt")
    var count: Int? = null

    /**
     * Stored as a nullable Int code rather than a string.
     */
    @FieldKey("gnt")
    var networkType: Int? = null

    /**
     * Stored as a nullable Int code rather than a string.
     */
    @FieldKey("pt")
    var pageType: Int? = null

    /**
     * A single nullable string rather than a list.
     */
    @FieldKey("eid")
    var experimentId: String? = null

    /**
     * Transparent Background of the AdRequest.
     */
    @FieldKey("support_transparent_background")
    var supportTransparentBackground: Boolean? = null

    /**
     * Session Id of the Ad Request.
     */
    @FieldKey("session_id")
    var sessionId: String? = null

    /**
     * Ad Unit Quality Signals.
     */
    @FieldKey("ad_unit_quality_signals")
    var adUnitQualitySignals: AdUnitQualitySignals? = null

    /**
     * The Extra Bundle of the Ad Request.
     */
    @FieldKey("extras")
    var extras: Bundle? = null

    /**
     * The Native Ad version of the Ad Request.
     */
    @FieldKey("native_version")
    var nativeVersion: Int? = null

    /**
     * The Native Templates of the Ad Request.
     */
    @FieldKey("native_templates")
    var nativeTemplates: List<String>? = null

    /**
     * The Native Custom Templates of the Ad Request.
     */
    @FieldKey("native_custom_templates")
    var nativeCustomTemplates: List<String>? = null

    /**
     * NativeMediaOrientation flag of the Ad Request.
     */
    @FieldKey("enable_native_media_orientation")
    var enableNativeMediaOrientation: Boolean? = null

    /**
     * NativeMediaOrientation of the Ad Request.
     */
    @FieldKey("native_media_orientation")
    var nativeMediaOrientation: String? = null

    /**
     * Use custom mute flag.
     */
    @FieldKey("use_custom_mute")
    var useCustomMute: Boolean? = null

    /**
     * A nullable Boolean, so null stays distinct from false.
     */
    @FieldKey("ccg_on")
    var ccgEnabled: Boolean? = null

    /**
     * A nullable Int, so null stays distinct from 0.
     */
    @FieldKey("sccg_dir")
    var sccgDirection: Int? = null

    /**
     * A nullable Boolean, so null stays distinct from false.
     */
    @FieldKey("sccg_tap")
    var sccgTap: Boolean? = null

    /**
     * Video Options of the AdRequest.
     */
    @FieldKey("video")
    var video: VideoOptions? = null


    /**
     * Flag to disable image loading.
     */
    @FieldKey("disable_image_loading")
    var disableImageLoading: Boolean? = null

    /**
     * Preferred Ad Choices Position.
     */
    @FieldKey("preferred_ad_choices_position")
    var preferredAdChoicesPosition: Int? = null

    /**
     * A nullable Int, so null stays distinct from 0.
     */
    @FieldKey("nrwv")
    var nativeRewardedVideoVersion: Int? = null

    /**
     * A nullable Boolean, so null stays distinct from false.
     */
    @FieldKey("ibrr")
    var isInterstitialBannerRewarded: Boolean? = null

    /**
     * Icon ad flag.
     */
    @FieldKey("iconad")
    var iconAd: Boolean? = null

    /**
     * Supports Picture In Picture.
     */
    @FieldKey("picture_in_picture")
    var pictureInPicture: Boolean? = null

    /**
     * Ad Icon Placement.
     */
    @FieldKey("iconad_placement")
    var iconAdPlacement: Int? = null

    /**
     * Correlation Id of the Ad Request.
     */
    @FieldKey("correlation_id")
    var correlationId: String? = null

    /**
     * Uses Media View.
     */
    @FieldKey("uses_media_view")
    var usesMediaView: Boolean? = null

    /**
     * Nullable and set independently of initialPackageName and packageName.
     */
    @FieldKey("ins_pn")
    var installedPackageName: String? = null

    /**
     * Nullable and set independently of installedPackageName.
     */
    @FieldKey("ini_pn")
    var initialPackageName: String? = null

    /**
     * Signal Type of the AdRequest.
     */
    @FieldKey("signal_type")
    var signalType: String? = null

    /**
     * A nullable Boolean, so null stays distinct from false.
     */
    @FieldKey("scar")
    var scar: Boolean? = null

    /**
     * A nullable Int, so null stays distinct from 0.
     */
    @FieldKey("ppt_p13n")
    var personalizationLevel: Int? = null

    /**
     * An Int rather than a Long, unlike timeSinceInstall and startSignalsTimestamp, and null until
     * assigned.
     */
    @FieldKey("lft")
    var lastFetchTime: Int? = null

    /**
     *  Publisher signals of the AdRequest.
     */
    @FieldKey("p_signals")
    var publisherSignals: Map<String, String>? = null

    /**
     *  SDK Pre-Load Flag.
     */
    @FieldKey("is_sdk_preload")
    var isSdkPreload: Boolean? = null

    /**
     * A nullable Int, so null stays distinct from 0.
     */
    @FieldKey("dspct")
    var demandSidePercent: Int? = null

    /**
     * Same type as extraCustomData and forwardedCommonClientDataObject, and null until assigned.
     */
    @FieldKey("l_signals")
    var listenerSignals: com.google.gson.OooO_2? = null

    /**
     *  Parent Ad Config of the Ad Request.
     */
    @FieldKey("parent_ad_config")
    internal var parentAdConfig: ParentAdConfig? = null

    /**
     * Unlike customTargeting and publisherSignals, this is typed as MutableMap, so its entries can
     * change through this reference after it is assigned.
     */
    @FieldKey("m_state")
    var mediationState: MutableMap<String, String>? = null

    /**
     * Maximum number of ads for the AdRequest.
     */
    @FieldKey("max_num_ads")
    var maxNumAds: Int? = null

    /**
     * Null until request-building output is assigned.
     */
    @FieldKey("csrb_output")
    var csrbOutput: ClientRequestBuildingData? = null

    /**
     * Parent Common Config.
     */
    @FieldKey("parent_common_config")
    internal var parentCommonConfig: ParentCommonConfig? = null

    /**
     * Private; written only through setTimeSinceInstall, which also accepts null.
     */
    @FieldKey("tsi")
    private var timeSinceInstall: Long? = null

    /**
     * Private, and enableS2sRequestRate is the only writer in this class, so the value is either
     * null or 1.
     */
    @FieldKey("s2s_rr")
    private var s2sRequestRate: Int? = null

    @FieldKey("ic")
    private var interstitialCapable: Boolean? = null

    /**
     * A nullable Boolean, so null stays distinct from false.
     */
    @FieldKey("isi")
    var installStateIndicator: Boolean? = null

    /**
     * A nullable Int, so null stays distinct from 0.
     */
    @FieldKey("max_shd_s")
    var maxShdSeconds: Int? = null

    /**
     * Max width of the Ad Request build.
     */
    @FieldKey("max_w")
    var maxWidth: Int? = null

    /**
     * Max height of the Ad Request build.
     */
    @FieldKey("max_h")
    var maxHeight: Int? = null

    /**
     * A nullable Boolean, so null stays distinct from false.
     */
    @FieldKey("pcr")
    var privacyConsentRequired: Boolean? = null

    /**
     * A nullable Boolean, so null stays distinct from false.
     */
    @FieldKey("cpr")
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
