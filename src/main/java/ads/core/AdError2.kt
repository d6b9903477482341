/*
 * Holds an ad error as a code, message and domain, compares and hashes by all three, and prints
 * itself as pretty JSON under the keys Code, Message and Domain, with nulls written out.
 */
package ads.core

import com.google.gson.annotations.SerializedName
import com.google.gson.GsonBuilder

public class AdError2(
  @field:SerializedName("Code") public val code: Int,
  @field:SerializedName("Message") public val message: String,
  @field:SerializedName("Domain") public val domain: String,
) : CodedError<Int>() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is AdError2) return false

    if (code != other.code) return false

    if (message != other.message) return false

    if (domain != other.domain) return false

    return true
  }

  /**
   * Folds the three fields with the usual multiplier 31, matching equals so that equal errors hash
   * alike.
   */
  override fun hashCode(): Int {
    var result = code.hashCode()
    result = 31 * result + message.hashCode()
    result = 31 * result + domain.hashCode()
    return result
  }

  override fun toString(): String =
    GsonBuilder().setPrettyPrinting().serializeNulls().create().toJson(this)
}
