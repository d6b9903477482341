/*
 * Holds one shared SerializerRegistry built from five EmptyMap arguments and false.
 */
package app.serial

import app.collections.EmptyMap

object SerializerDefaults {
    @JvmField
    val defaultSerializer: SerializerRegistry = SerializerRegistry(
        EmptyMap,
        EmptyMap, EmptyMap,
        EmptyMap, EmptyMap,
        false
    )
}
