package app.converters

import mapping.HeaderMap
import pairs.KeyValuePair

/**
 * Per-kind weights: most are 1.0, KIND_4 is 0.01, and KIND_8 and KIND_9 are 0.4.
 */
object DefaultWeights {
    @JvmField
    val DEFAULT_WEIGHTS: Any = HeaderMap.of(
        KeyValuePair(KIND_1, 1.0f),
        KeyValuePair(KIND_2, 1.0f),
        KeyValuePair(KIND_3, 1.0f),
        KeyValuePair(KIND_4, 0.01f),
        KeyValuePair(KIND_5, 1.0f),
        KeyValuePair(KIND_6, 1.0f),
        KeyValuePair(KIND_7, 1.0f),
        KeyValuePair(KIND_8, 0.4f),
        KeyValuePair(KIND_9, 0.4f)
    )
}
