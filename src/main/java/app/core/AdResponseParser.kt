/*
 * Converts JSON response fragments into reward, click-config and named-info objects, reports why a
 * view is hidden, and gives subclasses a fresh LinearLayout root on attach; parse failures are
 * recorded, not thrown.
 */
package app.core

import android.view.View
import android.widget.LinearLayout
import com.google.android.libraries.ads.mobile.sdk.common.AdActivity
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import dramerex.sx2
import dramerex.v03
import dramerex.x23
import dramerex.xv

abstract class AdResponseParser : AdActivityListener {

	companion object {

		@JvmStatic
		fun parseRewardItem(reward: JsonElement): sx2? {
			// Only the first element is read; non-array, empty or non-object input yields null.
			return if (reward is JsonArray && !reward.isEmpty) {
				val rewardObj = reward.first()
				if (rewardObj is JsonObject) {
					sx2(xv.a(rewardObj, "rb_type", ""), xv.a(rewardObj, "rb_amount", 1))
				} else {
					null
				}
			} else {
				null
			}
		}

		/**
		 * Parses the click configuration; on any failure the error is recorded and a default
		 * configuration is returned.
		 */
		@JvmStatic
		fun parseClickConfig(clickConfig: JsonObject): v03 {
			return try {
				var configurationId: String = xv.a(clickConfig, "click_string", "")
				val reportingUrl: String = xv.a(clickConfig, "report_url", "")
				val nonMaliciousReportingEnabled: Boolean = xv.a(clickConfig, "non_malicious_reporting_enabled", false)
				val protectionEnabled: Boolean = xv.a(clickConfig, "protection_enabled", false)
				val headersArray: JsonArray? = xv.e(clickConfig, "allowed_headers")
				val allowedHeaders = ArrayList<String>()
				if (headersArray != null) {
					for (item in headersArray) {
						// A null or object entry makes asString throw, discarding the whole config
						// for the default.
						val header = item.asString
						if (header != null) {
							allowedHeaders.add(header)
						}
					}
				}
				v03(
					configurationId,
					reportingUrl,
					nonMaliciousReportingEnabled,
					protectionEnabled,
					allowedHeaders
				)
			} catch (e: Exception) {
				// The recorded failure yields null, which the elvis replaces with the no-argument
				// v03, so null never escapes.
				ListBlockContent.of(e).messages.add(e.message ?: e.javaClass.name)
				null
			} ?: v03()
		}

		@JvmStatic
		fun parseNamedInfo(data: JsonObject): x23? {
			return try {
				// A missing name throws on asString and yields null; a missing info stays null.
				val name: String = data["name"].asString
				val info: JsonObject? = data["info"]?.asJsonObject
				x23(info, name)
			} catch (e: Exception) {
				ListBlockContent.of(e).messages.add(e.message ?: e.javaClass.name)
				null
			}
		}

		/**
		 * Returns why the view is not shown, or null when it is attached and visible.
		 */
		@JvmStatic
		fun getViewBlockReason(view: View): String? {
			// Checks run in order: an unattached view reports notAttached whatever its visibility;
			// alpha matters only when visible.
			return when {
				!view.isAttachedToWindow -> "notAttached"
				view.visibility == View.GONE -> "viewGone"
				view.visibility == View.INVISIBLE -> "viewInvisible"
				view.visibility != View.VISIBLE -> "viewNotVisible"
				view.alpha == 0.0f -> "viewAlphaZero"
				else -> null
			}
		}
	}

	/**
	 * Sets a new empty LinearLayout as the content before attachLayout, so subclasses only
	 * populate it.
	 */
	override fun attach(activity: AdActivity) {
		LinearLayout(activity).let {
			activity.setContentView(it)
			attachLayout(activity, it)
		}
	}

	abstract fun attachLayout(activity: AdActivity, root: LinearLayout)
}
