/* Stand-in for an internal of a library the app had shrunk into its code (kotlin.text's findNext on a Matcher). */
package app.core

import java.util.regex.Matcher

object MatcherHelper {
    @JvmStatic
    fun findNext(matcher: Matcher, from: Int, input: CharSequence): MatchResult? =
        if (matcher.find(from)) Regex(matcher.pattern().pattern()).find(input, matcher.start()) else null
}
