/*
 * Builds a ScriptResource from an element's apiFramework and browserOptional attributes plus its
 * trimmed text, which becomes null when blank.
 */
package com.chartboost.sdk.impl

import org.w3c.dom.Element

object VastCompanionParser {
    internal fun parse(element: Element): ScriptResource =
        ScriptResource(
            XmlHelper.getAttribute(element, "apiFramework"),
            XmlHelper.getAttribute(element, "browserOptional")?.toBoolean(),
            element.textContent?.trim()?.takeIf { it.isNotEmpty() }
        )
}
