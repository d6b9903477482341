/*
 * Signals serializer errors as an IllegalArgumentException carrying an optional message.
 */
package app.serial

class SerializerException(message: String?) : IllegalArgumentException(message)
