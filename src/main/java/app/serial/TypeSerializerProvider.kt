package app.serial

import app.serialization.Serializer

abstract class TypeSerializerProvider {
    /**
     * The list holds one serializer per type argument, and any of them may be null.
     */
    abstract fun createSerializer(typeArgumentsSerializers: List<Serializer<*>?>): Serializer<*>?

    class ObjectSerializerProvider : TypeSerializerProvider() {
        // The getter always returns null.
        val serializer: Serializer<*>?
            get() = null

        override fun createSerializer(typeArgumentsSerializers: List<Serializer<*>?>): Serializer<*>? {
            return null
        }

        // Because both serializers are always null, any two ObjectSerializerProvider instances
        // compare equal.
        override fun equals(other: Any?): Boolean {
            if (other is ObjectSerializerProvider) {
                return this.serializer == other.serializer
            }
            return false
        }

        // The serializer is always null here, so every instance hashes to the same value.
        override fun hashCode(): Int {
            return serializer?.hashCode() ?: 0
        }
    }

    class ReflectiveSerializerProvider : TypeSerializerProvider() {
        val serializerFactory: Function1<List<Serializer<*>>, Serializer<*>>?
            get() = null

        // No factory is available, so creating a serializer always fails.
        override fun createSerializer(typeArgumentsSerializers: List<Serializer<*>?>): Serializer<*>? {
            throw NullPointerException()
        }
    }
}
