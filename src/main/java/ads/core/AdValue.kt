/*
 * Holds a paid-event amount in micros of a currency plus a precision type, with value equality and
 * a readable toString; for example, 1500000 micros with USD is 1.50 dollars.
 */
package ads.core

public class AdValue(
  public val precisionType: Payload,
  public val valueMicros: Long,
  public val currencyCode: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is AdValue) return false

    // precisionType is compared by identity rather than equals, while hashCode uses its hashCode.
    if (precisionType !== other.precisionType) return false

    if (valueMicros != other.valueMicros) return false

    if (currencyCode != other.currencyCode) return false

    return true
  }

  override fun hashCode(): Int {
    var result = precisionType.hashCode()
    result = 31 * result + valueMicros.hashCode()
    result = 31 * result + currencyCode.hashCode()
    return result
  }

  override fun toString(): String =
    "AdValue(precisionType=${precisionType}, valueMicros=${valueMicros}, currencyCode=${currencyCode})"
}
