/*
 * Declares the abstract contract that subclasses fill in: building a typed serializer for a
 * MediaItemType, looking up a descriptor by name, wrapping a value, and reporting nullability.
 */
package app.serial

import app.serialization.SerializedValue
import app.serialization.Serializer
import app.serialization.SerializerDescriptor
import app.types.MediaItemType

abstract class SerializerFactory {
    abstract fun <T> createTypedSerializer(typeSpec: MediaItemType<T>, diff: List<Serializer<*>>): Serializer<T>?

    abstract val isNullable: Boolean

    abstract fun findSerializerByName(name: String, sharedPreferencesUtils: MediaItemType<*>): SerializerDescriptor?

    abstract fun <T> wrapValue(loggerProvider: MediaItemType<in T>, playbackStateListener: T): SerializedValue<T>?
}
