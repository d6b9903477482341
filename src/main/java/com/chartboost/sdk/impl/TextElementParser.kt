/*
 * Returns an element's trimmed text as a TextElement, or null if blank.
 */
package com.chartboost.sdk.impl

import org.w3c.dom.Element

object TextElementParser {
    internal fun parse(element: Element): TextElement? = element.textContent?.trim()?.takeIf { it.isNotEmpty() }?.let { TextElement(it) }
}
