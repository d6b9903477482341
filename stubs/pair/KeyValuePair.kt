// Stand-in: Kotlin's Pair under the shrunk name the merged com/adjust/sdk/sig classes use for bundle entries.
package pair

typealias KeyValuePair<A, B> = Pair<A, B>
