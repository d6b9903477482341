/*
 * Keeps eCPM range tables parsed from JSON and, for a revenue figure, picks a key and value pair
 * that it records in preferences named "pam_history". spUtils is lateinit, so init must run before
 * any call that reads or writes preferences. loadConfig fills configCache per group.
 * selectMediator reads that cache, saves a match as "key#value" and also stores it in
 * selectedCache. getSelectedPair reads selectedCache first and falls back to the saved string.
 * loadConfig, selectMediator and getSelectedPair are synchronized on the object, so the two caches
 * are only touched under that lock.
 */
package ads

import android.util.Log
import ads.core.AdResponseData
import app.ui6.Preferences
import com.dalvevan.chromecast.ChromecastApp
import java.math.BigDecimal
import java.math.RoundingMode
import org.json.JSONArray
import org.json.JSONObject

object MediationConfig {

    /**
     * Maps a group key to a map from each from key to its list of (from, to, value) ranges;
     * loadConfig replaces a group's entry as a whole.
     */
    private val configCache = mutableMapOf<String, Map<String, List<Triple<Double, Double, String>>>>()
    /**
     * Holds the last pick for each preference key; a pair of empty strings records that no range
     * matched.
     */
    private val selectedCache = mutableMapOf<String, Pair<String, String>>()
    private lateinit var spUtils: Preferences

    fun getMediationGroupName(responseData: AdResponseData?): String =
        responseData?.responseExtras?.getString("mediation_group_name").orEmpty()

    private fun loadSavedPair(key: String): Pair<String, String> {
        val stored = spUtils.sharedPreferences.getString(key, "").orEmpty()
        if (stored.isEmpty()) return Pair("", "")
        // Any text that does not split into exactly two parts yields the empty pair, for example
        // "a#b#c" or "ab".
        val parts = stored.split("#")
        return if (parts.size == 2) Pair(parts[0], parts[1]) else Pair("", "")
    }

    fun init(app: ChromecastApp) {
        spUtils = Preferences(app, "pam_history")
    }

    fun convertMicrosToEcpm(microsInput: Long): Double {
        val micros = BigDecimal(microsInput)
        val thousand = BigDecimal(1000.0)

        // Divides by 1000, rounding half-up to three decimals: 1234567 micros give 1234.567.
        return micros.divide(thousand, 3, RoundingMode.HALF_UP).toDouble()
    }

    @Synchronized
    fun getSelectedPair(groupKey: String): Pair<String, String> =
        selectedCache[groupKey] ?: loadSavedPair(groupKey)

    @Synchronized
    fun loadConfig(key: String, jsonString: String) {
        // Unparsable JSON or a missing group only logs an error, and any earlier table for the key
        // stays in place.
        val rootObject = try {
            JSONObject(jsonString)
        } catch (exception: Exception) {
            Log.e("Ad_PAM", "Failed to parse JSON string: ${exception.message}", null)
            return
        }
        val groupObject = rootObject.optJSONObject(key)
        if (groupObject == null) {
            Log.e("Ad_PAM", "No config found for key: $key", null)
            return
        }
        val rangeMap = mutableMapOf<String, List<Triple<Double, Double, String>>>()
        val iterator = groupObject.keys()
        while (iterator.hasNext()) {
            val fromKey = iterator.next()
            val fromValueArray: JSONArray? = groupObject.optJSONArray(fromKey)
            if (fromValueArray == null) {
                Log.e("Ad_PAM", "Skipping invalid JSONArray for key: $key:$fromKey", null)
                continue
            }
            val valueList = mutableListOf<Triple<Double, Double, String>>()
            for (i in 0 until fromValueArray.length()) {
                val item = fromValueArray.optJSONObject(i)
                if (item == null) {
                    Log.e("Ad_PAM", "Skipping invalid JSONObject at index $i for key: $key:$fromKey", null)
                    continue
                }
                val rangeArray = item.optJSONArray("range")
                val value = item.optString("value")
                if (rangeArray == null || value.isNullOrEmpty()) {
                    Log.e("Ad_PAM", "Skipping item with missing range or value at index $i for key: $key:$fromKey", null)
                    continue
                }
                // A missing bound becomes 0.0, and a range of [0.0, 0.0) can never match.
                val from = rangeArray.optDouble(0, 0.0)
                val to = rangeArray.optDouble(1, 0.0)
                if (from.isNaN() || to.isNaN()) {
                    Log.e("Ad_PAM", "Skipping item with invalid range values at index $i for key: $key:$fromKey", null)
                    continue
                }
                valueList.add(Triple(from, to, value))
            }
            // A from key whose items all fail is dropped, and if no from key survives, the cache
            // for key keeps its previous content.
            if (valueList.isNotEmpty()) {
                rangeMap[fromKey] = valueList
            }
        }
        if (rangeMap.isNotEmpty()) {
            configCache[key] = rangeMap
        }
    }

    // Selects the first configured range containing the eCPM and remembers its key and value.
    @Synchronized
    fun selectMediator(revenueMicros: Double, key: String, groupKey: String) {
        // With no table loaded for the group, nothing is selected and selectedCache stays
        // unchanged.
        val rangeMap = configCache[groupKey] ?: return
        // Entries are visited in the map's insertion order, which is the order loadConfig added
        // them, so among overlapping ranges the earliest one wins.
        for ((fromKey, valueList) in rangeMap) {
            for (range in valueList) {
                // Ranges are half-open: with [1.0, 5.0), an eCPM of 1.0 matches but 5.0 does not.
                if (revenueMicros >= range.first && revenueMicros < range.second) {
                    val previous = loadSavedPair(key)
                    // Preferences are written unless the newly selected pair already equals the
                    // saved pair.
                    val alreadySame = previous.first == fromKey && previous.second == range.third
                    if (!alreadySame) spUtils.putString(key, "$fromKey#${range.third}")
                    selectedCache[key] = Pair(fromKey, range.third)
                    return
                }
            }
        }
        // A miss records the empty pair only in memory, so getSelectedPair returns it while the
        // saved preference still holds the earlier pick.
        selectedCache[key] = Pair("", "")
    }
}
