/*
 * Builds thirty fixed text styles. Each one calls TextStyle.copyDefault on
 * DefaultTextStyle.defaultStyle, passing the font size, weight, family, letter spacing and line
 * height that TextStyleDefaults holds under the same two-digit number. Every call passes the same
 * leading 0L, the same two trailing nulls and the same mask literal, so the styles differ only in
 * those five values. The vals belong to a Kotlin object, so all thirty are built together, in
 * declaration order, the first time anything reads TextStyles. DefaultTextStyle is initialized
 * before the first copy is made, because style01 reads its defaultStyle.
 */
package app.style

import app.registry.TextStyle

/**
 * Each style is created once and shared by every reader, and every access returns the same
 * instance. If copyDefault or a TextStyleDefaults read throws while the object initializes, the
 * first access to TextStyles fails, and the JVM reports later accesses as NoClassDefFoundError.
 */
object TextStyles {

    // Each style copies the default style; the last argument is the bit mask of the
    // copy parameters that keep their default values.
    val style01 = TextStyle.copyDefault(
        DefaultTextStyle.defaultStyle,
        0L,
        TextStyleDefaults.fontSize01,
        TextStyleDefaults.fontWeight01,
        TextStyleDefaults.fontFamily01,
        TextStyleDefaults.letterSpacing01,
        TextStyleDefaults.lineHeight01,
        null,
        null,
        16645977
    )

    /**
     * Same call shape as style01, using the 02 entries. The eighth and ninth arguments are null
     * here, whereas DefaultTextStyle fills those positions with FallbackTextStyle.color and a
     * LineHeight.
     */
    val style02 = TextStyle.copyDefault(
        DefaultTextStyle.defaultStyle,
        0L,
        TextStyleDefaults.fontSize02,
        TextStyleDefaults.fontWeight02,
        TextStyleDefaults.fontFamily02,
        TextStyleDefaults.letterSpacing02,
        TextStyleDefaults.lineHeight02,
        null,
        null,
        16645977
    )

    /**
     * Reads the 03 entries. All five arguments must carry the same number as the val, since the
     * compiler cannot catch a mixed-up suffix.
     */
    val style03 = TextStyle.copyDefault(
        DefaultTextStyle.defaultStyle,
        0L,
        TextStyleDefaults.fontSize03,
        TextStyleDefaults.fontWeight03,
        TextStyleDefaults.fontFamily03,
        TextStyleDefaults.letterSpacing03,
        TextStyleDefaults.lineHeight03,
        null,
        null,
        16645977
    )

    /**
     * Built from the 04 entries. It is initialized after style03 and before style05, because
     * object vals run in source order.
     */
    val style04 = TextStyle.copyDefault(
        DefaultTextStyle.defaultStyle,
        0L,
        TextStyleDefaults.fontSize04,
        TextStyleDefaults.fontWeight04,
        TextStyleDefaults.fontFamily04,
        TextStyleDefaults.letterSpacing04,
        TextStyleDefaults.lineHeight04,
        null,
        null,
        16645977
    )

    /**
     * Takes the 05 entries with the shared mask. Per the comment at style01, passing a value in
     * one of the null slots would mean changing the mask for this call alone.
     */
    val style05 = TextStyle.copyDefault(
        DefaultTextStyle.defaultStyle,
        0L,
        TextStyleDefaults.fontSize05,
        TextStyleDefaults.fontWeight05,
        TextStyleDefaults.fontFamily05,
        TextStyleDefaults.letterSpacing05,
        TextStyleDefaults.lineHeight05,
        null,
        null,
        16645977
    )

    /**
     * Uses the 06 entries. The leading 0L matches the one in DefaultTextStyle's own copy call.
     */
    val style06 = TextStyle.copyDefault(
        DefaultTextStyle.defaultStyle,
        0L,
        TextStyleDefaults.fontSize06,
        TextStyleDefaults.fontWeight06,
        TextStyleDefaults.fontFamily06,
        TextStyleDefaults.letterSpacing06,
        TextStyleDefaults.lineHeight06,
        null,
        null,
        16645977
    )

    /**
     * Uses the 07 entries. Its base is DefaultTextStyle.defaultStyle, so a change to that base
     * reaches this style and every other style in the object.
     */
    val style07 = TextStyle.copyDefault(
        DefaultTextStyle.defaultStyle,
        0L,
        TextStyleDefaults.fontSize07,
        TextStyleDefaults.fontWeight07,
        TextStyleDefaults.fontFamily07,
        TextStyleDefaults.letterSpacing07,
        TextStyleDefaults.lineHeight07,
        null,
        null,
        16645977
    )

    /**
     * Passes fontSize08 through lineHeight08 in the same positional order as the other calls:
     * size, weight, family, letter spacing, line height.
     */
    val style08 = TextStyle.copyDefault(
        DefaultTextStyle.defaultStyle,
        0L,
        TextStyleDefaults.fontSize08,
        TextStyleDefaults.fontWeight08,
        TextStyleDefaults.fontFamily08,
        TextStyleDefaults.letterSpacing08,
        TextStyleDefaults.lineHeight08,
        null,
        null,
        16645977
    )

    /**
     * Uses the 09 entries. The arguments are positional, so swapping two values of compatible type
     * would still compile and yield a different style.
     */
    val style09 = TextStyle.copyDefault(
        DefaultTextStyle.defaultStyle,
        0L,
        TextStyleDefaults.fontSize09,
        TextStyleDefaults.fontWeight09,
        TextStyleDefaults.fontFamily09,
        TextStyleDefaults.letterSpacing09,
        TextStyleDefaults.lineHeight09,
        null,
        null,
        16645977
    )

    /**
     * Uses the 10 entries. The val cannot be reassigned, so code that needs a variant must derive
     * its own copy.
     */
    val style10 = TextStyle.copyDefault(
        DefaultTextStyle.defaultStyle,
        0L,
        TextStyleDefaults.fontSize10,
        TextStyleDefaults.fontWeight10,
        TextStyleDefaults.fontFamily10,
        TextStyleDefaults.letterSpacing10,
        TextStyleDefaults.lineHeight10,
        null,
        null,
        16645977
    )

    /**
     * Uses the 11 entries. Values are read once at object initialization, so any later change to
     * TextStyleDefaults members is not reflected here.
     */
    val style11 = TextStyle.copyDefault(
        DefaultTextStyle.defaultStyle,
        0L,
        TextStyleDefaults.fontSize11,
        TextStyleDefaults.fontWeight11,
        TextStyleDefaults.fontFamily11,
        TextStyleDefaults.letterSpacing11,
        TextStyleDefaults.lineHeight11,
        null,
        null,
        16645977
    )

    /**
     * Uses the 12 entries, with the same base, leading 0L and mask as its neighbours.
     */
    val style12 = TextStyle.copyDefault(
        DefaultTextStyle.defaultStyle,
        0L,
        TextStyleDefaults.fontSize12,
        TextStyleDefaults.fontWeight12,
        TextStyleDefaults.fontFamily12,
        TextStyleDefaults.letterSpacing12,
        TextStyleDefaults.lineHeight12,
        null,
        null,
        16645977
    )

    /**
     * Uses the 13 entries. A failure reading any of them stops initialization of the whole object,
     * not just this style.
     */
    val style13 = TextStyle.copyDefault(
        DefaultTextStyle.defaultStyle,
        0L,
        TextStyleDefaults.fontSize13,
        TextStyleDefaults.fontWeight13,
        TextStyleDefaults.fontFamily13,
        TextStyleDefaults.letterSpacing13,
        TextStyleDefaults.lineHeight13,
        null,
        null,
        16645977
    )

    /**
     * Uses the 14 entries, in the same five-argument order.
     */
    val style14 = TextStyle.copyDefault(
        DefaultTextStyle.defaultStyle,
        0L,
        TextStyleDefaults.fontSize14,
        TextStyleDefaults.fontWeight14,
        TextStyleDefaults.fontFamily14,
        TextStyleDefaults.letterSpacing14,
        TextStyleDefaults.lineHeight14,
        null,
        null,
        16645977
    )

    /**
     * Uses the 15 entries; it is built only after style01 through style14 exist.
     */
    val style15 = TextStyle.copyDefault(
        DefaultTextStyle.defaultStyle,
        0L,
        TextStyleDefaults.fontSize15,
        TextStyleDefaults.fontWeight15,
        TextStyleDefaults.fontFamily15,
        TextStyleDefaults.letterSpacing15,
        TextStyleDefaults.lineHeight15,
        null,
        null,
        16645977
    )

    /**
     * Uses the 16 entries. Its two trailing nulls match every other style.
     */
    val style16 = TextStyle.copyDefault(
        DefaultTextStyle.defaultStyle,
        0L,
        TextStyleDefaults.fontSize16,
        TextStyleDefaults.fontWeight16,
        TextStyleDefaults.fontFamily16,
        TextStyleDefaults.letterSpacing16,
        TextStyleDefaults.lineHeight16,
        null,
        null,
        16645977
    )

    /**
     * Uses the 17 entries. Keep the number aligned across all five arguments.
     */
    val style17 = TextStyle.copyDefault(
        DefaultTextStyle.defaultStyle,
        0L,
        TextStyleDefaults.fontSize17,
        TextStyleDefaults.fontWeight17,
        TextStyleDefaults.fontFamily17,
        TextStyleDefaults.letterSpacing17,
        TextStyleDefaults.lineHeight17,
        null,
        null,
        16645977
    )

    /**
     * Uses the 18 entries, with the same shared mask literal.
     */
    val style18 = TextStyle.copyDefault(
        DefaultTextStyle.defaultStyle,
        0L,
        TextStyleDefaults.fontSize18,
        TextStyleDefaults.fontWeight18,
        TextStyleDefaults.fontFamily18,
        TextStyleDefaults.letterSpacing18,
        TextStyleDefaults.lineHeight18,
        null,
        null,
        16645977
    )

    /**
     * Uses the 19 entries; the base style is unchanged.
     */
    val style19 = TextStyle.copyDefault(
        DefaultTextStyle.defaultStyle,
        0L,
        TextStyleDefaults.fontSize19,
        TextStyleDefaults.fontWeight19,
        TextStyleDefaults.fontFamily19,
        TextStyleDefaults.letterSpacing19,
        TextStyleDefaults.lineHeight19,
        null,
        null,
        16645977
    )

    /**
     * Uses the 20 entries. Like the rest, it does not depend on any earlier style in this object.
     */
    val style20 = TextStyle.copyDefault(
        DefaultTextStyle.defaultStyle,
        0L,
        TextStyleDefaults.fontSize20,
        TextStyleDefaults.fontWeight20,
        TextStyleDefaults.fontFamily20,
        TextStyleDefaults.letterSpacing20,
        TextStyleDefaults.lineHeight20,
        null,
        null,
        16645977
    )

    /**
     * Uses the 21 entries, in the same argument order.
     */
    val style21 = TextStyle.copyDefault(
        DefaultTextStyle.defaultStyle,
        0L,
        TextStyleDefaults.fontSize21,
        TextStyleDefaults.fontWeight21,
        TextStyleDefaults.fontFamily21,
        TextStyleDefaults.letterSpacing21,
        TextStyleDefaults.lineHeight21,
        null,
        null,
        16645977
    )

    /**
     * Uses the 22 entries. All five must exist in TextStyleDefaults for this file to compile.
     */
    val style22 = TextStyle.copyDefault(
        DefaultTextStyle.defaultStyle,
        0L,
        TextStyleDefaults.fontSize22,
        TextStyleDefaults.fontWeight22,
        TextStyleDefaults.fontFamily22,
        TextStyleDefaults.letterSpacing22,
        TextStyleDefaults.lineHeight22,
        null,
        null,
        16645977
    )

    /**
     * Uses the 23 entries, with the same leading 0L.
     */
    val style23 = TextStyle.copyDefault(
        DefaultTextStyle.defaultStyle,
        0L,
        TextStyleDefaults.fontSize23,
        TextStyleDefaults.fontWeight23,
        TextStyleDefaults.fontFamily23,
        TextStyleDefaults.letterSpacing23,
        TextStyleDefaults.lineHeight23,
        null,
        null,
        16645977
    )

    /**
     * Uses the 24 entries. Reading it builds every style in the object, not only this one.
     */
    val style24 = TextStyle.copyDefault(
        DefaultTextStyle.defaultStyle,
        0L,
        TextStyleDefaults.fontSize24,
        TextStyleDefaults.fontWeight24,
        TextStyleDefaults.fontFamily24,
        TextStyleDefaults.letterSpacing24,
        TextStyleDefaults.lineHeight24,
        null,
        null,
        16645977
    )

    /**
     * Uses the 25 entries, with the same mask and nulls.
     */
    val style25 = TextStyle.copyDefault(
        DefaultTextStyle.defaultStyle,
        0L,
        TextStyleDefaults.fontSize25,
        TextStyleDefaults.fontWeight25,
        TextStyleDefaults.fontFamily25,
        TextStyleDefaults.letterSpacing25,
        TextStyleDefaults.lineHeight25,
        null,
        null,
        16645977
    )

    /**
     * Uses the 26 entries; the suffix must match on every argument.
     */
    val style26 = TextStyle.copyDefault(
        DefaultTextStyle.defaultStyle,
        0L,
        TextStyleDefaults.fontSize26,
        TextStyleDefaults.fontWeight26,
        TextStyleDefaults.fontFamily26,
        TextStyleDefaults.letterSpacing26,
        TextStyleDefaults.lineHeight26,
        null,
        null,
        16645977
    )

    /**
     * Uses the 27 entries, built in source order after style26.
     */
    val style27 = TextStyle.copyDefault(
        DefaultTextStyle.defaultStyle,
        0L,
        TextStyleDefaults.fontSize27,
        TextStyleDefaults.fontWeight27,
        TextStyleDefaults.fontFamily27,
        TextStyleDefaults.letterSpacing27,
        TextStyleDefaults.lineHeight27,
        null,
        null,
        16645977
    )

    /**
     * Uses the 28 entries, on the shared default base.
     */
    val style28 = TextStyle.copyDefault(
        DefaultTextStyle.defaultStyle,
        0L,
        TextStyleDefaults.fontSize28,
        TextStyleDefaults.fontWeight28,
        TextStyleDefaults.fontFamily28,
        TextStyleDefaults.letterSpacing28,
        TextStyleDefaults.lineHeight28,
        null,
        null,
        16645977
    )

    /**
     * Uses the 29 entries, with the same five-argument order.
     */
    val style29 = TextStyle.copyDefault(
        DefaultTextStyle.defaultStyle,
        0L,
        TextStyleDefaults.fontSize29,
        TextStyleDefaults.fontWeight29,
        TextStyleDefaults.fontFamily29,
        TextStyleDefaults.letterSpacing29,
        TextStyleDefaults.lineHeight29,
        null,
        null,
        16645977
    )

    /**
     * The last style, from the 30 entries, built after all the others. A new style added below it
     * needs its own five TextStyleDefaults entries with a matching number.
     */
    val style30 = TextStyle.copyDefault(
        DefaultTextStyle.defaultStyle,
        0L,
        TextStyleDefaults.fontSize30,
        TextStyleDefaults.fontWeight30,
        TextStyleDefaults.fontFamily30,
        TextStyleDefaults.letterSpacing30,
        TextStyleDefaults.lineHeight30,
        null,
        null,
        16645977
    )

}
