/* Stand-in for kotlinx.collections.immutable's indexSegment (the 5-bit index group at a shift), named by persistent/list/TrieIterator, which no job uses. */
package app.core

fun Int.ExtractBits(shift: Int): Int = (this shr shift) and 31
