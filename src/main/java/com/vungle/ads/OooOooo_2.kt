/*
 * Metric value that either accumulates added amounts from zero or holds the current time in
 * milliseconds; reads return 0 until set.
 */
package com.vungle.ads

import com.vungle.ads.internal.protos.Sdk.SDKMetric

internal class OooOooo_2(metricType : SDKMetric.OooO0O0_2) : OooOo0O_2(metricType) {
    var value: Long? = null

    fun addValue(value: Long) {
        val cur = this.value ?: 0L
        this.value = cur + value
    }

    fun markTime() {
        value = System.currentTimeMillis()
    }

    override fun getValue(): Long = value ?: 0L
}
