package ads.identifiers

import com.google.gson.annotations.SerializedName

/** Identifiers of the app and the device, each stored under its field key. */
data class PersonallyIdentifiableInformation(
  /** The app set ID. */
  @SerializedName("pvid") var appSetId: String? = null,
  /** The scope of the [appSetId]. */
  @SerializedName("pvid_s") var appSetIdScope: Int? = null,
  /** The per app ID version 1 value. */
  @SerializedName("paidv1_id_android") var perAppIdV1: String? = null,
  /** The time when [perAppIdV1] was created, in ms. */
  @SerializedName("paidv1_creation_time_android") var paidV1CreationTimeMilliseconds: Long? = null,
  /** The time when [perAppIdV1] was created, in seconds. */
  @SerializedName("paidv1_creation_time_android_seconds") var paidV1CreationTimeSeconds: Long? = null,
  /** The per app ID version 2 value. */
  @SerializedName("paidv2_id_android") var perAppIdV2: String? = null,
  /** The time when [perAppIdV2] was created, in ms. */
  @SerializedName("paidv2_creation_time_android") var paidV2CreationTimeMilliseconds: Long? = null,
  /** The user's option for the per app ID version 2. */
  @SerializedName("paidv2_user_option_android") var paidV2UserOption: Boolean? = null,
  /** The pub option for the per app ID version 2. */
  @SerializedName("paidv2_pub_option_android") var paidV2PubOption: Boolean? = null,
  /** The advertising ID. */
  @SerializedName("rdid") var adId: String? = null,
  /** Whether limited ad tracking applies to [adId]. */
  @SerializedName("is_lat") var isLimitedAdTracking: Boolean? = null,
  /** The ID type parameter. */
  @SerializedName("idtype") var idTypeParameter: String? = null,
  /** The ads ID. */
  @SerializedName("adsid") var adsId: String? = null,
  /** Amazon Fire advertising ID. */
  @SerializedName("afai") var amazonFireAdId: String? = null,
  /** Whether limited ad tracking applies to [amazonFireAdId]. */
  @SerializedName("is_afai_lat") var isAmazonFireAdIdLimitAdTracking: Boolean? = null,
)
