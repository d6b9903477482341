package text

object StringUtils {
    /** Whether the flag word appears in the config string (e.g. a plan listing "more_interstitial_ad"). */
    @JvmStatic
    fun parseFlag(value: String, flag: String, ignoreCase: Boolean): Boolean = value.contains(flag, ignoreCase)
}
