/*
 * Wraps a width class code (0 Compact, 1 Medium, 2 Expanded) and orders instances by each code's
 * breakpoint rather than by the code itself.
 */
package windowsize

public class WindowWidthSizeClass(val value: Int) :
  Comparable<WindowWidthSizeClass> {

  /**
   * Example: Medium against Compact compares 600 with 0 and gives a positive result; codes outside
   * 0 to 2 get breakpoint 0 and order level with Compact.
   */
  override operator fun compareTo(other: WindowWidthSizeClass): Int =
    breakpoint(value).compareTo(breakpoint(other.value))

  override fun equals(other: Any?): Boolean =
    other is WindowWidthSizeClass && value == other.value

  override fun hashCode(): Int = value.hashCode()

  /**
   * Codes outside 0 to 2 print with an empty suffix.
   */
  override fun toString(): String =
    "WindowWidthSizeClass." + when (value) {
      0 -> "Compact"
      1 -> "Medium"
      2 -> "Expanded"
      else -> ""
    }

  companion object {
    val allValues: Set<WindowWidthSizeClass> = setOf(
      WindowWidthSizeClass(0), WindowWidthSizeClass(1), WindowWidthSizeClass(2)
    )

    val descendingValues: List<WindowWidthSizeClass> = listOf(
      *arrayOf(WindowWidthSizeClass(2), WindowWidthSizeClass(1), WindowWidthSizeClass(0))
    )

    /**
     * toSet keeps list order, so this set also iterates Expanded first.
     */
    val descendingValueSet: Set<WindowWidthSizeClass> = descendingValues.toSet()

    // Lower bound that orders the size classes against each other.
    fun breakpoint(value: Int): Float =
      if (value == 2) 840f else if (value == 1) 600f else 0f
  }
}
