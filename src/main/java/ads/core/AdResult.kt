/*
 * Sealed result of an ad load: Success carries the ad, Failure a possibly null error.
 */
package ads.core

public sealed interface AdResult<AdT : AdBase> {
  public class Success<AdT : AdBase>(public val ad: AdT) : AdResult<AdT>

  public class Failure<AdT : AdBase>(public val error: FloatBits?) : AdResult<AdT>
}
