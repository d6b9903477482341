/*
 * Holds two paragraph settings as a value: equals and hashCode both use both fields. Default is
 * the instance built with emojiSupportMatch 0 and includeFontPadding false.
 */
package app.registry

class PlatformParagraphStyle(
    @JvmField val emojiSupportMatch: Int,
    @JvmField val includeFontPadding: Boolean,
) {
    /** includeFontPadding takes its default, false. */
    constructor(emojiSupportMatch: Int) : this(emojiSupportMatch, false)

    /**
     * The no-argument form passes 0 and false, the same values Default is built with.
     */
    constructor() : this(0, false)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlatformParagraphStyle) return false
        if (includeFontPadding != other.includeFontPadding) return false
        return emojiSupportMatch == other.emojiSupportMatch
    }

    override fun hashCode(): Int {
        // The hash is includeFontPadding's hash times 31 plus emojiSupportMatch. For example, (2,
        // false) gives 1237*31 + 2 = 38349.
        val result = includeFontPadding.hashCode() * 31
        return emojiSupportMatch.hashCode() + result
    }

    override fun toString(): String = "PlatformParagraphStyle(" +
            "includeFontPadding=$includeFontPadding, " +
            "emojiSupportMatch=${LabelText.format(emojiSupportMatch)})"

    companion object {
        @JvmField
        val Default = PlatformParagraphStyle()
    }
}
