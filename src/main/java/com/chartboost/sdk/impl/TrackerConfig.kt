/*
 * Holds a URL and method, plus an optional body template and content type.
 */
package com.chartboost.sdk.impl

data class TrackerConfig(
    val url: String,
    val method: String,
    val bodyTemplate: String? = null,
    val contentType: String? = null,
)
