/*
 * Pairs an optional ad impression with an optional impression error.
 */
package com.chartboost.sdk.impl

import com.chartboost.sdk.internal.Model.CBError

internal data class ImpressionHolder(
    val impression: AdImpression?,
    val error: CBError.Impression?
)
