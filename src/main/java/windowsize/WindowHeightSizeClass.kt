/*
 * Wraps a height class code (0 Compact, 1 Medium, 2 Expanded) and orders instances by each code's
 * breakpoint rather than by the code itself.
 */
package windowsize

public class WindowHeightSizeClass(val value: Int) :
  Comparable<WindowHeightSizeClass> {

  /**
   * Example: Expanded against Medium compares 900 with 480 and gives a positive result; codes
   * outside 0 to 2 get breakpoint 0 and order level with Compact.
   */
  override operator fun compareTo(other: WindowHeightSizeClass): Int =
    breakpoint(value).compareTo(breakpoint(other.value))

  override fun equals(other: Any?): Boolean =
    other is WindowHeightSizeClass && value == other.value

  override fun hashCode(): Int = value.hashCode()

  /**
   * Codes outside 0 to 2 print with an empty suffix.
   */
  override fun toString(): String =
    "WindowHeightSizeClass." + when (value) {
      0 -> "Compact"
      1 -> "Medium"
      2 -> "Expanded"
      else -> ""
    }

  companion object {

    val allValues: Set<WindowHeightSizeClass> = setOf(
      WindowHeightSizeClass(0), WindowHeightSizeClass(1), WindowHeightSizeClass(2)
    )

    val descendingValues: List<WindowHeightSizeClass> = listOf(
      *arrayOf(WindowHeightSizeClass(2), WindowHeightSizeClass(1), WindowHeightSizeClass(0))
    )

    /**
     * toSet keeps list order, so this set also iterates Expanded first.
     */
    val descendingValueSet: Set<WindowHeightSizeClass> = descendingValues.toSet()

    // Lower bound that orders the size classes against each other.
    fun breakpoint(value: Int): Float =
      if (value == 2) 900f else if (value == 1) 480f else 0f
  }
}
