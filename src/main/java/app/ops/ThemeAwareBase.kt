/*
 * Base type whose type code chooses how toString behaves. It also holds shared static helpers.
 * getNightMode reads the UI mode type from a stored appContext once and caches it in a volatile
 * field. That field is shared by all threads, so appContext must be set before the first read that
 * should succeed. The remaining helpers write an int as four bytes and format a labelled float.
 */
package app.ops

import android.content.Context
import android.content.res.Configuration
import app.download.ApiKeyCredentials
import app.download.Masker
import app.query.Query
import com.google.android.gms.internal.fido.zzfu

abstract class ThemeAwareBase(val type: Int) : zzfu {
    /**
     * The flag is ignored, and every instance built this way gets type 6.
     */
    constructor(flag: Boolean) : this(6)

    companion object {
        @JvmField
        var appContext: Context? = null

        // 0 = not read yet, 1 = television, 2 = normal, 3 = other
        @Volatile
        @JvmField
        var uiModeCache: Int = 0

        @JvmStatic
        fun getNightMode(): Int {
            // Double-checked locking: the unlocked check skips the lock once the value is cached,
            // and the check inside the lock stops two threads from both reading it.
            if (uiModeCache == 0 && appContext != null) {
                synchronized(ThemeAwareBase::class.java) {
                    if (appContext != null && uiModeCache == 0) {
                        try {
                            // The mask keeps only the type bits of uiMode, so the night bits do
                            // not affect the result.
                            uiModeCache = when (appContext!!.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK) {
                                Configuration.UI_MODE_TYPE_NORMAL -> 2
                                Configuration.UI_MODE_TYPE_TELEVISION -> 1
                                else -> 3
                            }
                        } catch (e: RuntimeException) {
                            // Leave the mode unread; the fallback below applies
                        }
                    }
                }
            }
            // Returns 3 while the value is unread, for example when appContext is null or reading
            // the configuration threw.
            return if (uiModeCache != 0) uiModeCache else 3
        }

        @JvmStatic
        fun writeIntBigEndian(v: Int, offset: Int, dst: ByteArray) {
            // Writes the most significant byte first: 0x01020304 at offset 0 gives 01, 02, 03, 04.
            // It needs offset + 4 ≤ dst.size.
            dst[offset] = (v ushr 24).toByte()
            dst[offset + 1] = (v ushr 16).toByte()
            dst[offset + 2] = (v ushr 8).toByte()
            dst[offset + 3] = v.toByte()
        }

        @JvmStatic
        fun describeValue(value: Float, message: String): String = "$message value: $value"
    }

    /**
     * Type 5 assumes that this is an ApiKeyCredentials. It prints the key and secret through
     * Masker.mask, or null, in the form (key=..., secret=...).
     */
    override fun toString(): String =
        when (type) {
            5 -> {
                val credentials = this as ApiKeyCredentials
                buildString {
                    append('(')
                    append("key").append('=')
                    val key = credentials.key
                    if (key == null) append("null") else append(Masker.mask(key))
                    append(", ").append("secret").append('=')
                    val secret = credentials.secret
                    if (secret == null) append("null") else append(Masker.mask(secret))
                    append(')')
                }
            }
            else -> super.toString()
        }

    abstract fun createValue(): Any?

    abstract fun accepts(query: Query): Boolean

    abstract fun createDefault(): Any?
}
