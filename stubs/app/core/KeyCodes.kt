/* Stand-in for Compose's Key(nativeKeyCode) under a renamed name: the key code packed in the high 32 bits. */
package app.core

object KeyCodes {
    fun toKey(keyCode: Int): Long = keyCode.toLong() shl 32
}
