/*
 * Records one adapter's status under its name, converting the latency from milliseconds to a
 * Duration; a repeated name replaces the earlier entry but keeps its insertion position.
 */
package app.core

import dramerex.ma
import dramerex.va
import ads.identifiers.AdapterVersionData
import java.util.LinkedHashMap
import kotlin.time.Duration.Companion.milliseconds

fun putAdapterStatus(
    adapterStatusMap: LinkedHashMap<String, ma>,
    adapterName: String,
    initializationData: AdapterVersionData?,
    readiness: va?,
    latencyMillis: Long,
) {
    adapterStatusMap.put(
        adapterName, ma(
            readiness,
            initializationData,
            latencyMillis.milliseconds
        )
    )
}
