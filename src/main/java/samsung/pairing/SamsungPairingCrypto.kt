/*
 * Implements the host side of a handshake with a Samsung companion endpoint, then encrypts and
 * frames remote-control commands with the key it derives, alongside unrelated byte, hex, layout,
 * navigation, packet and packed-float helpers. The handshake state lives in companion fields
 * shared across calls. Call order matters: generateServerHello stores aesKey, which
 * parseClientHello needs. parseClientHello then stores sKPrime and sessionContext. The acknowledge
 * methods read sKPrime, and encryptCommand, and so every command builder, returns null until
 * sessionContext holds a non-empty key. Most failures are caught and printed, and the method then
 * returns null, false or an empty string instead of throwing.
 */
package samsung.pairing

import android.content.Context
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.functions.LazyListSpec
import app.measurement.tasks.AdsFocusSource
import app.navigation.compose.ComposableNavigator
import app.navigation.compose.DialogNavigator
import app.navigation.compose.NavigationNavigator
import app.tiktok.parser.ValidationException
import com.connectsdk.core.C
import com.connectsdk.core.Util
import com.google.android.gms.internal.measurement.zzags
import com.google.android.gms.internal.measurement.zzaix
import com.google.android.gms.internal.measurement.zzaiy
import com.google.android.gms.measurement.internal.zzfy
import constraint.MeasureCallback
import constraint.MeasureFactory
import constraint.MeasureScope
import constraint.MeasureState
import constraint.Measurer
import constraint.StateHolder
import constraint.TagHolder
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import layout.Measurable
import layout.getLayoutId
import logging.Logger2
import media.PacketReader
import navhost.HostController
import numbers.UnsignedUtil
import supply.LogSink
import webos.client.AesUtil

/**
 * Each instance carries one id that picks which getter zza reads; the companion builds one
 * instance per id from 15 to 20.
 */
class SamsungPairingCrypto(@JvmField val id: Int) : AdsFocusSource, LogSink {

    /**
     * Ids 15 and 18 convert their result with toInt(). Any id outside 15..19, such as the 20 used
     * by paramDefault, falls through to the else branch.
     */
    override fun zza(): Any? {
        // Accessed for its class-initialization side effect before every read.
        zzfy.OooO00o
        when (id) {
            15 -> return zzags.Oooo0.get().OoooO().toInt()
            16 -> return zzags.Oooo0.get().OooooOO()
            17 -> return zzags.Oooo0.get().OooOo0o()
            18 -> return zzags.Oooo0.get().Oooo00O().toInt()
            19 -> return zzags.Oooo0.get().zzc()
            else -> return (zzaix.Oooo0.Oooo00o.Oooo00o as zzaiy).zza()
        }
    }

    companion object {
        /**
         * Set by generateServerHello to the first 16 bytes of a SHA-1 digest, and used by
         * parseClientHello as the final AES-CBC decryption key, so the hello must be generated
         * before a client hello is parsed.
         */
        @JvmField
        var aesKey: ByteArray? = null

        /**
         * The 20-byte SHA-1 secret derived in parseClientHello; both acknowledge methods hash it
         * with a one-byte suffix and fail (empty string or false) while it is null.
         */
        @JvmField
        var sKPrime: ByteArray? = null

        /**
         * Key that encryptCommand uses for AES-ECB; null or empty makes every command builder
         * return null.
         */
        @JvmField
        var sessionContext: ByteArray? = null

        /**
         * Concatenated unquoted into the Session_Id field of each framed command, so it must
         * already be valid JSON value text.
         */
        @JvmField
        var sessionId: String = ""

        /**
         * Each of the six instances below differs only by its id; see zza for what each id reads.
         */
        @JvmField
        val paramIntA = SamsungPairingCrypto(15)

        @JvmField
        val paramStringB = SamsungPairingCrypto(16)

        @JvmField
        val paramLongC = SamsungPairingCrypto(17)

        @JvmField
        val paramIntD = SamsungPairingCrypto(18)

        @JvmField
        val paramLongE = SamsungPairingCrypto(19)

        @JvmField
        val paramDefault = SamsungPairingCrypto(20)

        /**
         * Multiplies major by unit, then adds minor*unit read as an unsigned 32-bit value, so a
         * negative Int product is taken as its unsigned magnitude rather than subtracted.
         */
        @JvmStatic
        fun packSizeLong(size: LazyListSpec): Long {
            val heightSize = size.major
            val widthSize = size.unit

            return heightSize.toLong() * widthSize + UnsignedUtil.toUnsignedLong(size.minor * size.unit)
        }

        /**
         * Packs 2 Floats into 1 64-bit Long (IEEE 754).
         * high = a, low = b
         */
        @JvmStatic
        fun packFloats(a: Float, b: Float): Long {
            val high = a.toRawBits().toLong() shl 32
            // Masking stops the sign extension of negative bit patterns from overwriting the high
            // half; -1f has raw bits 0xBF800000, which toLong() alone would widen to
            // 0xFFFFFFFFBF800000.
            val low = b.toRawBits().toLong() and 0xFFFFFFFFL
            return high or low
        }

        /**
         * Throws on an empty body or a case-sensitive match of the keyword; it returns normally
         * otherwise.
         */
        @JvmStatic
        fun validateHtml(html: String) {
            if (html.isEmpty()) {
                throw ValidationException("Empty body", null)
            }
            if (html.contains("captcha.js", false)) {
                throw ValidationException("Contains Captcha keyword", null)
            }
        }

        /**
         * Appends count question marks separated by commas, for example 3 gives "?,?,?"; zero or a
         * negative count appends nothing.
         */
        @JvmStatic
        fun appendPlaceholders(count: Int, builder: StringBuilder) {
            for (i in 0 until count) {
                builder.append("?")
                // No comma after the last mark, so the builder never ends with a separator.
                if (i < count - 1) {
                    builder.append(",")
                }
            }
        }

        /**
         * Links every measurable to the state reference found under its id, then groups String ids
         * by their tag in state.tagIds.
         */
        @JvmStatic
        fun buildMapping(state: MeasureState, measurables: List<Measurable>) {
            for (index in measurables.indices) {
                val measurable = measurables[index]
                // The id comes from the layout id first, then the TagHolder parent data; without
                // either, a fresh Any() is used, which equals no other key.
                var id: Any? = getLayoutId(measurable)
                if (id == null) {
                    val tagHolder = measurable.parentData as? TagHolder
                    id = tagHolder?.constraintLayoutId
                    if (id == null) {
                        id = Any()
                    }
                }
                // Both the reference's view and its widget's companionWidget point at the
                // measurable; a missing reference or widget is skipped rather than created.
                val currentMeasureable = state.getReference(id)
                if (currentMeasureable != null) {
                    currentMeasureable.view = measurable
                    val currentMeasureableMap = currentMeasureable.widget
                    if (currentMeasureableMap != null) {
                        currentMeasureableMap.companionWidget = measurable
                    }
                }
                val tag = (measurable.parentData as? TagHolder)?.constraintLayoutTag
                // Only String ids that already have a reference are grouped, so the fallback Any()
                // ids never reach tagIds.
                if (tag != null && id is String) {
                    if (state.getReference(id) != null) {
                        val tPlaceables = state.tagIds
                        val tPlaceablesNameList: ArrayList<String>?
                        if (!tPlaceables.containsKey(tag)) {
                            // The list is created the first time a tag appears; later measurables
                            // with the same tag append to it, and a repeated id is added again.
                            tPlaceablesNameList = ArrayList()
                            tPlaceables[tag] = tPlaceablesNameList
                        } else {
                            tPlaceablesNameList = tPlaceables[tag]
                        }
                        tPlaceablesNameList!!.add(id)
                    }
                }
            }
        }

        /**
         * Null or empty input returns an empty string; otherwise each byte becomes two lowercase
         * hex digits, for example [0x0A, -1] gives "0aff".
         */
        @JvmStatic
        fun toHexString(hexString: ByteArray?): String {
            if (hexString != null && hexString.size != 0) {
                val sb = java.lang.StringBuilder()
                val length = hexString.size
                for (i in 0 until length) {
                    // The and 0xff mask turns a negative byte into 0..255 so the format never
                    // prints a sign-extended value.
                    sb.append(
                        java.lang.String.format(
                            "%02x",
                            hexString[i].toInt() and 0xff
                        )
                    )
                }
                return sb.toString()
            }
            return ""
        }

        /**
         * Writes unsigned decimal values in brackets, for example [10, -1] gives "[10,255]" and an
         * empty array gives "[]"; this is the body format the command frames carry.
         */
        @JvmStatic
        fun toByteListString(bytes: ByteArray): String {
            val stringBuilder = StringBuilder("[")
            for (i in bytes.indices) {
                stringBuilder.append(bytes[i].toInt() and 255)
                if (i < bytes.size - 1) {
                    stringBuilder.append(",")
                }
            }
            stringBuilder.append("]")
            return stringBuilder.toString()
        }

        /**
         * Only the command key is cleared; aesKey, sKPrime and sessionId keep their values, and
         * commands return null until parseClientHello succeeds again.
         */
        @JvmStatic
        fun clearSessionContext() {
            sessionContext = null
        }

        /**
         * Registers the navigation, composable and dialog navigators on the controller's provider
         * before returning it; NavigationNavigator receives that same provider.
         */
        @JvmStatic
        fun createNavController(context: Context): HostController {
            val controller = HostController(context)
            val delegate = controller.impl
            val navigatorProvider = delegate.navigatorProvider
            navigatorProvider.addNavigator(NavigationNavigator(navigatorProvider))
            delegate.navigatorProvider.addNavigator(ComposableNavigator())
            delegate.navigatorProvider.addNavigator(DialogNavigator())
            return controller
        }

        /**
         * AES-ECB with no cipher padding, so the plaintext is padded here to a multiple of 16
         * before encryption.
         */
        @JvmStatic
        fun encryptCommand(commandString: String?): ByteArray? {
            var myCommandString = commandString
            try {
                val key = sessionContext
                // A missing or empty key returns null without touching the command.
                if (key != null && key.size > 0) {
                    val cipher = Cipher.getInstance("AES/ECB/NoPadding")
                    val skeySpec = SecretKeySpec(key, "AES")
                    cipher.init(Cipher.ENCRYPT_MODE, skeySpec)

                    // The pad length comes from the character count, and every pad char holds that
                    // length. The 44-character string in buildCommandMessage gets 4 chars of value
                    // 4, reaching 48. A null command throws at the !! and the catch returns null.
                    val padding = myCommandString!!.length % 16
                    if (padding != 0) {
                        val paddingSize = 16 - padding
                        val paddingChars = CharArray(paddingSize)
                        for (t in 0..paddingSize - 1)
                            paddingChars[t] = paddingSize.toChar() // each pad char holds the pad length

                        myCommandString += String(paddingChars)
                    }
                    // The padded text is encoded as UTF-8 before encryption; any cipher failure is
                    // printed and the method returns null.
                    return cipher.doFinal(myCommandString.toByteArray(StandardCharsets.UTF_8))
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            return null
        }

        /**
         * Type 3 builds an encrypted registerPush frame, type 2 a key-string request, and type 1 a
         * remote-key click. Any other type returns null.
         */
        @JvmStatic
        fun buildCommandMessage(type: Int, payload: String?): String? {
            var result: String? = null
            if (3 == type) {
                val s = "{\"eventType\":\"EMP\",\"plugin\":\"RemoteControl\"}"

                val enc = encryptCommand(s)

                // No frame is built when encryption yields null or no bytes, for example when
                // sessionContext is unset.
                if (enc != null && enc.size > 0) {
                    result = "5::/com.samsung.companion:{\"name\":\"registerPush\",\"args\":[{\"Session_Id\":" + sessionId + ",\"body\":\"" + toByteListString(enc) + "\"}]}"
                }
            } else if (2 == type) {
                result = buildRemoteKeyRequest(payload, false)
            } else if (1 == type) {
                result = buildRemoteKeyRequest(payload, true)
            }
            return result
        }

        /**
         * Builds the JSON request, encrypts it with encryptCommand, and wraps the bytes as a
         * decimal list in a callCommon frame.
         */
        @JvmStatic
        fun buildRemoteKeyRequest(key: String?, isControlCommand: Boolean): String? {
            var s: String? = ""

            // A control command sends the key text as param3 of a POST click request. A null key
            // is concatenated as the text "null".
            if (isControlCommand) {
                try {
                    s = "{\"method\":\"POST\",\"body\":{\"plugin\":\"RemoteControl\",\"param1\":\"uuid:" + C.b(6) + "\",\"param2\":\"Click\",\"param3\":\"" + key + "\",\"param4\":false,\"api\":\"SendRemoteKey\",\"version\":\"1.000\"}}"
                } catch (e: UnsatisfiedLinkError) {
                    e.printStackTrace()
                }
            } else if (key != null) {
                // The key text is Base64-encoded and CR and LF are stripped, so the encoded value
                // stays on one JSON line inside param2 of a PUT request.
                val encoded = Base64.encodeToString(key.toByteArray(StandardCharsets.UTF_8), Base64.DEFAULT)
                        .replace("\r", "")
                        .replace("\n", "")

                try {
                    s = "{\"method\":\"PUT\",\"body\":{\"plugin\":\"RemoteControl\",\"param1\":\"uuid:" + C.b(6) + "\",\"param3\":\"base64\",\"param2\":\"" + encoded + "\",\"param4\":\"\",\"api\":\"SendKeyString\",\"version\":\"1.000\"}}"
                } catch (e2: UnsatisfiedLinkError) {
                    e2.printStackTrace()
                    s = null
                }

            }

            // If the text is still empty (a null non-control key or a link error in the control
            // branch), encryption yields no bytes. If it is null, the !! throws and encryptCommand
            // returns null. Either way the method returns null.
            val enc2 = encryptCommand(s)

            var result: String? = null

            // Only a non-empty ciphertext produces a frame; otherwise the method returns null.
            if (enc2 != null && enc2.size > 0) {
                result = "5::/com.samsung.companion:{\"name\":\"callCommon\",\"args\":[{\"Session_Id\":" + sessionId + ",\"body\":\"" + toByteListString(enc2) + "\"}]}"
            }

            return result
        }

        /**
         * Null or empty type returns null; any failure after that returns the empty helloFinal,
         * and success returns a JSON object holding the uppercase hex hello.
         */
        @JvmStatic
        fun generateServerHello(type: String?): String? {
            if (type != null && !type.isEmpty()) {
                var helloFinal = ""
                try {
                    // The first 16 bytes of SHA-1 over the UTF-8 type become the AES key. It is
                    // saved in aesKey because parseClientHello decrypts with it later.
                    val md = MessageDigest.getInstance("sha-1")
                    md.update(type.toByteArray(StandardCharsets.UTF_8))
                    val key = Arrays.copyOf(md.digest(), 16)
                    aesKey = key

                    // NoPadding requires the decoded input to be a whole number of 16-byte blocks;
                    // otherwise doFinal throws and the empty string is returned.
                    var encrypted = Cipher.getInstance("AES/CBC/NoPadding")
                    encrypted.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(C.c(16)))

                    val key_k1 = encrypted.doFinal(hexToBytes(C.b(1)))

                    var te = ByteArray(0)
                    var xx = 0
                    // Each 16-byte block of the first result is encrypted on its own with a fresh
                    // cipher, same key and same IV, and the outputs are appended in order. A
                    // 32-byte input gives two independent 16-byte outputs.
                    while (xx < key_k1.size) {
                        encrypted = Cipher.getInstance("AES/CBC/NoPadding")
                        encrypted.init(Cipher.ENCRYPT_MODE, SecretKeySpec(hexToBytes(C.b(5)), "AES"), IvParameterSpec(C.c(32)))

                        val secondTmp = encrypted.doFinal(Arrays.copyOfRange(key_k1, xx, xx + 16))

                        val newTe = ByteArray(te.size + secondTmp.size)

                        System.arraycopy(te, 0, newTe, 0, te.size)
                        System.arraycopy(secondTmp, 0, newTe, te.size, secondTmp.size)

                        te = newTe
                        xx += 16
                    }

                    // The name record is a 4-byte big-endian character count, then the name's
                    // UTF-8 bytes, then the encrypted blocks.
                    val finalTmp_len = intToBytes(C.b(6).length)

                    val finalTmp_name = C.b(6).toByteArray(StandardCharsets.UTF_8)

                    val finalTmp = ByteArray(finalTmp_len.size + finalTmp_name.size + te.size)
                    System.arraycopy(finalTmp_len, 0, finalTmp, 0, finalTmp_len.size)
                    System.arraycopy(finalTmp_name, 0, finalTmp, finalTmp_len.size, finalTmp_name.size)
                    System.arraycopy(te, 0, finalTmp, finalTmp_len.size + finalTmp_name.size, te.size)

                    val tmp_tmp = byteArrayOf(0x01, 0x02)

                    // The header length is the name's character count plus 132, written big-endian
                    // by intToBytes.
                    val na_len = intToBytes(C.b(6).length + 132)

                    // Layout: bytes 0..1 are 01 02, bytes 2..6 are zero, bytes 7..10 are the
                    // length, then the name record, then five zero bytes, so the total is 16 plus
                    // the record size.
                    val final_hello = ByteArray(na_len.size + 7 + finalTmp.size + 5)

                    System.arraycopy(tmp_tmp, 0, final_hello, 0, 2)
                    System.arraycopy(ByteArray(5), 0, final_hello, 2, 5)
                    System.arraycopy(na_len, 0, final_hello, 7, na_len.size)
                    System.arraycopy(finalTmp, 0, final_hello, na_len.size + 7, finalTmp.size)
                    System.arraycopy(ByteArray(5), 0, final_hello, 7 + na_len.size + finalTmp.size, 5)

                    helloFinal = "{\"auth_Data\":{\"auth_type\":\"SPC\",\"GeneratorServerHello\":\"" + toHexString(final_hello).uppercase() + "\"}}"
                    return helloFinal
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                } catch (e: UnsatisfiedLinkError) {
                    e.printStackTrace()
                }

                return helloFinal
            }
            return null
        }

        /**
         * Hashes sKPrime followed by the byte 0x01 with SHA-1 and frames the 20-byte digest as
         * uppercase hex between a fixed hex prefix and ten zero digits.
         */
        @JvmStatic
        fun generateServerAcknowledge(): String {
            try {
                // Before a successful parseClientHello this throws, and the catch returns an empty
                // string.
                val key = sKPrime!!
                val sk_s2_arr = ByteArray(1)
                sk_s2_arr[0] = 0x01
                val sk_s2 = ByteArray(key.size + sk_s2_arr.size)
                System.arraycopy(key, 0, sk_s2, 0, key.size)
                System.arraycopy(sk_s2_arr, 0, sk_s2, key.size, sk_s2_arr.size)
                val md = MessageDigest.getInstance("sha-1")
                md.update(sk_s2)
                val s2 = md.digest()

                return "0103000000000000000014" + toHexString(s2).uppercase() + "0000000000"
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
                return ""
            }
        }

        /**
         * Returns the real parent when attached; otherwise falls back to a ViewParent stored under
         * the same tag key that setTaggedParent writes, and returns null when the tag holds
         * anything else.
         */
        @JvmStatic
        fun getTaggedParent(parent: View): ViewParent? {
            val tParent = parent.parent
            if (tParent != null) {
                return tParent
            } else {
                val vg = parent.getTag(0x7f0a0629)
                if (vg !is ViewParent) {
                    return null
                }
                return vg
            }
        }

        /**
         * Reads the hex two digits at a time from the right, weighting each pair by 16 to the
         * power of its offset. "1A2B" gives 0x2B*1 + 0x1A*256 = 6699.
         */
        @JvmStatic
        fun hexToBigInteger(hex: String?): BigInteger {
            var res = BigInteger("0")

            try {
                // Null input or an odd length throws inside the loop; the catch prints it and
                // returns whatever sum was built so far, starting from zero.
                for (i in 0..hex!!.length - 1 step 2) {
                    res = res.add(
                            BigInteger("16").pow(i)
                                    .multiply(
                                            BigInteger(
                                                    hex.substring(hex.length - i - 2, hex.length - i),
                                                    16
                                            )
                                    )
                    )
                }
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }

            return res
        }

        /**
         * Writes the value big-endian: j=0 stores the lowest byte at index 3 and j=3 stores the
         * highest at index 0, so 300 gives [0, 0, 1, 0x2C].
         */
        @JvmStatic
        fun intToBytes(i: Int): ByteArray {
            val bytes = ByteArray(4)
            try {
                var j = 0
                while (j < 4) {
                    bytes[3 - j] = (i shr 24 - (3 - j) * 8).toByte()
                    j++
                }
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }

            return bytes
        }

        /**
         * Null or empty returns null. An odd length gets a leading zero, so "abc" becomes "0abc"
         * and gives [0x0A, 0xBC].
         */
        @JvmStatic
        fun hexToBytes(hex: String?): ByteArray? {
            if (hex == null || hex.isEmpty()) {
                return null
            }
            var hex = hex
            if (hex.length % 2 != 0) {
                hex = "0$hex"
            }

            val bytes = ByteArray(hex.length / 2)
            var i = 0
            while (i < hex.length) {

                var r: Byte
                try {
                    // A pair that is not valid hex is stored as a zero byte instead of stopping
                    // the conversion.
                    r = hex.substring(i, i + 2).toInt(16).toByte()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    r = 0
                }
                bytes[i / 2] = r

                i += 2
            }
            return bytes
        }

        @JvmStatic
        fun createStringBuilder(): StringBuilder {
            return StringBuilder()
        }

        /**
         * Uses the same tag key that getTaggedParent reads, so the two must change together.
         */
        @JvmStatic
        fun setTaggedParent(parent: View, vg: ViewGroup?) {
            parent.setTag(0x7f0a0629, vg)
        }

        /**
         * Empty input returns null. A short or inconsistent hello, a PIN mismatch or any exception
         * returns false. True means sessionContext now holds a non-empty key.
         */
        @JvmStatic
        fun parseClientHello(input: String): Boolean? {
            if (input.isEmpty())
                return null

            var result: Boolean

            try {
                // Every offset below is a byte index into the decoded hello; the bounds checks
                // return false before copies that would run past the end.
                val helloData = hexToBytes(input)!!

                val msg = ByteArray(4)
                if (helloData.size < 11)
                    return false
                System.arraycopy(helloData, 7, msg, 0, 4)

                var callserial_len: Int = 0

                if (helloData.size < 15)
                    return false
                // bytes 11..14 hold the big-endian length of the caller serial
                System.arraycopy(helloData, 11, msg, 0, 4)
                // Builds the value big-endian: i=0 takes msg[3] unshifted and i=3 shifts msg[0] by
                // 24, so bytes 00 00 00 08 give a serial length of 8.
                for (i in 0..3) {
                    callserial_len += ((msg[3 - i].toInt() and 255) shl (i * 8))
                }

                // With serial length n, the serial is at 15..15+n, a 128-byte encrypted block
                // follows at 15+n, its 20-byte hash at n+143, and the flag byte at n+163.
                val pinFlagLenPos = 15 + callserial_len

                val pinInfoLen = callserial_len + 143

                val flagPos = callserial_len + 163
                // This only guarantees the buffer reaches the end of the 20-byte hash; the flag
                // byte itself is checked later.
                if (helloData.size < flagPos)
                    return false

                val callerSerialNum = ByteArray(callserial_len)
                System.arraycopy(helloData, 15, callerSerialNum, 0, callserial_len)

                val pin_ke_G = ByteArray(128)
                System.arraycopy(helloData, pinFlagLenPos, pin_ke_G, 0, pin_ke_G.size)

                var pin_ke_G_2 = ByteArray(0)

                var commandIndex = 0
                // Eight 16-byte blocks are each decrypted with a fresh cipher under the same fixed
                // key and IV and appended, undoing the per-block step used in generateServerHello.
                while (commandIndex < 128) {
                    val pinDecrypt = Cipher.getInstance("AES/CBC/NoPadding")
                    pinDecrypt.init(Cipher.DECRYPT_MODE, SecretKeySpec(hexToBytes(C.b(5)), "AES"), IvParameterSpec(C.c(32)))

                    val pinTemp = pinDecrypt.doFinal(Arrays.copyOfRange(pin_ke_G, commandIndex, commandIndex + 16))

                    val newPinG = ByteArray(pin_ke_G_2.size + pinTemp.size)
                    System.arraycopy(pin_ke_G_2, 0, newPinG, 0, pin_ke_G_2.size)
                    System.arraycopy(pinTemp, 0, newPinG, pin_ke_G_2.size, pinTemp.size)
                    pin_ke_G_2 = newPinG

                    commandIndex += 16
                }

                // The second decryption uses aesKey, so generateServerHello must have run first; a
                // null aesKey throws and the method returns false.
                val pinFinal = Cipher.getInstance("AES/CBC/NoPadding")
                pinFinal.init(Cipher.DECRYPT_MODE, SecretKeySpec(aesKey, "AES"), IvParameterSpec(C.c(16)))

                val ke = pinFinal.doFinal(pin_ke_G_2)

                val Ke_String_pre = toHexString(ke)
                // The decrypted block is raised to a power modulo a fixed modulus, both read from
                // hex, giving the shared value Ke.
                val pin = hexToBigInteger(Ke_String_pre).modPow(hexToBigInteger(C.b(2)), hexToBigInteger(C.b(4)))

                val Ke_String_full = toHexString(pin.toByteArray())
                val Ke_String: String?

                if (Ke_String_full.isNotEmpty()) {
                    // Leading zeros are skipped but the hex stays even-length: "00ab1f" has i=2
                    // and keeps "ab1f", while "000ab1" has i=3 and keeps "0ab1".
                    var i = 0
                    while ('0' == Ke_String_full[i]) {
                        i++
                    }
                    // Use this to remove leading 0
                    Ke_String = if (1 == i % 2) Ke_String_full.substring(i - 1) else Ke_String_full.substring(i)
                } else {
                    Ke_String = null
                }

                val Ke = hexToBytes(Ke_String)

                val pinFound = ByteArray(20)
                // The expected 20-byte SHA-1 sits right after the 128-byte block; it is checked
                // against a hash of the serial followed by Ke.
                System.arraycopy(helloData, pinInfoLen, pinFound, 0, pinFound.size)

                val dataSha1 = ByteArray(Ke!!.size + callserial_len)

                System.arraycopy(callerSerialNum, 0, dataSha1, 0, callserial_len)
                System.arraycopy(Ke, 0, dataSha1, callserial_len, Ke.size)

                val md1 = MessageDigest.getInstance("sha-1")
                md1.update(dataSha1)
                val pinFound1 = md1.digest()

                Logger2.debug(Util.T, "parseClientHello - dataSha1: " + pinFound1.size + " , string : " + toHexString(pinFound1))

                if (!Arrays.equals(pinFound1, pinFound)) {
                    Logger2.debug(Util.T, "parseClientHello - Pin error!!!")
                    return false
                }
                Logger2.debug(Util.T, "parseClientHello - Pin OK :) ")

                // The flag is read only for logging, but the hello must extend past it and past
                // n+167 to be accepted.
                if (flagPos >= helloData.size) {
                    Logger2.debug(Util.T, "parseClientHello - First flag error!!!, flagPos: " + flagPos + " helloData.len: " + helloData.size)
                    return false
                }

                val firstFlag = helloData[flagPos].toInt()

                Logger2.debug(Util.T, "parseClientHello - firstFlag: " + firstFlag)

                if (callserial_len + 167 >= helloData.size) {
                    Logger2.debug(Util.T, "parseClientHello - Second flag error!!!, flagPos + byte_len: " + flagPos + "4 helloData.len: " + helloData.size)
                    return false
                }

                val t_Name = C.b(6).toByteArray(StandardCharsets.UTF_8)
                val format_SPC = hexToBytes(C.b(1))

                // SK' is SHA-1 over the serial, the name's UTF-8 bytes, the decrypted block, the
                // fixed format bytes and Ke, concatenated in exactly that order.
                val finalBuffer = ByteArray(t_Name.size + callserial_len + ke.size + format_SPC!!.size + Ke.size)

                var idx = 0

                System.arraycopy(callerSerialNum, 0, finalBuffer, idx, callserial_len)

                idx += callserial_len

                System.arraycopy(t_Name, 0, finalBuffer, idx, t_Name.size)

                idx += t_Name.size

                System.arraycopy(ke, 0, finalBuffer, idx, ke.size)

                idx += ke.size

                System.arraycopy(format_SPC, 0, finalBuffer, idx, format_SPC.size)

                idx += format_SPC.size

                System.arraycopy(Ke, 0, finalBuffer, idx, Ke.size)

                val md2 = MessageDigest.getInstance("sha-1")
                md2.update(finalBuffer)
                val skPrime = md2.digest()
                // sKPrime is stored before the session key is derived, so it stays set even if the
                // derivation below fails.
                sKPrime = skPrime

                Logger2.debug(Util.T, " SKPrime finalBuffer : " + skPrime.size)

                // The one-byte suffix is zero here, unlike the 0x01 and 0x02 suffixes in the
                // acknowledge methods; the first 16 bytes of this hash feed the session-key
                // transform.
                val sk_s2_arr2 = ByteArray(1)
                val sk_s2_new = ByteArray(skPrime.size + sk_s2_arr2.size)
                System.arraycopy(skPrime, 0, sk_s2_new, 0, skPrime.size)
                System.arraycopy(sk_s2_arr2, 0, sk_s2_new, skPrime.size, sk_s2_arr2.size)
                val mdsk2 = MessageDigest.getInstance("sha-1")
                mdsk2.update(sk_s2_new)
                val sKPrimeHash = mdsk2.digest()

                Logger2.debug(Util.T, " sKPrimeHash : " + sKPrimeHash.size)

                val enc_key = ByteArray(16)
                System.arraycopy(sKPrimeHash, 0, enc_key, 0, 16)

                var ctx: ByteArray?
                try {
                    ctx = AesUtil.transform(enc_key, AesUtil.expandKey(hexToBytes(C.b(3))))
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    ctx = null
                } catch (e: UnsatisfiedLinkError) {
                    e.printStackTrace()
                    ctx = null
                }
                // A failed transform stores null here, which replaces any earlier session key and
                // makes the method return false.
                sessionContext = ctx

                val context = sessionContext
                result = context != null && context.size > 0

            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
                result = false
            } catch (e: UnsatisfiedLinkError) {
                e.printStackTrace()
                result = false
            }

            return result
        }

        /**
         * Recomputes the expected acknowledgement from sKPrime with the suffix 0x02 and compares
         * it with the input as an exact, case-sensitive string.
         */
        @JvmStatic
        fun parseClientAcknowledge(input: String?): Boolean? {
            var result: Boolean?
            try {
                // Without sKPrime this throws and the catch returns false.
                val key = sKPrime!!
                val sk_s2_arr = ByteArray(1)
                sk_s2_arr[0] = 0x02
                val sk_s2 = ByteArray(key.size + sk_s2_arr.size)
                System.arraycopy(key, 0, sk_s2, 0, key.size)
                System.arraycopy(sk_s2_arr, 0, sk_s2, key.size, sk_s2_arr.size)
                val md = MessageDigest.getInstance("sha-1")
                md.update(sk_s2)
                val s2 = md.digest()

                val confirmData = "0104000000000000000014" + toHexString(s2).uppercase() + "0000000000"

                result = confirmData == input
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
                result = false
            }

            return result
        }

        /**
         * Reads a transport-stream packet header at the given offset and returns the 33-bit clock
         * base from its adaptation field. Every failure returns the same negative sentinel.
         */
        @JvmStatic
        fun readPcrFromPacket(lib: PacketReader, size: Int, tag: Int): Long {
            lib.setPosition(size)
            if (lib.bytesLeft() < 5)
                return -9223372036854775807L
            // The 4-byte header is rejected when its 0x800000 bit is set or when its 13-bit field
            // at bits 8..20 differs from tag.
            val header = lib.readInt()
            if ((0x800000 and header) != 0)
                return -9223372036854775807L
            if (((0x1FFF00 and header) shr 8) != tag)
                return -9223372036854775807L
            // The && chain reads in order: the adaptation length must be at least 7, at least 7
            // bytes must remain, and the flags byte must have 0x10 set; a failing test stops
            // before any later read.
            if ((header and 0x20) != 0 && lib.readUnsignedByte() >= 7 && lib.bytesLeft() >= 7 && (lib.readUnsignedByte() and 0x10) == 16) {
                val decode = ByteArray(6)
                lib.readBytes(decode, 0, 6)
                // Bytes 0..3 supply the top 32 bits and the high bit of byte 4 the lowest, so
                // bytes 00 00 00 01 80 give (1 shl 1) or 1 = 3.
                return ((decode[0].toLong() and 0xFFL) shl 25) or
                        ((decode[1].toLong() and 0xFFL) shl 17) or
                        ((decode[2].toLong() and 0xFFL) shl 9) or
                        ((decode[3].toLong() and 0xFFL) shl 1) or
                        ((decode[4].toLong() and 0xFFL) shr 7)
            }
            return -9223372036854775807L
        }

        /**
         * Remembers one StateHolder per call site and a factory and callback pair that share it
         * and the scroll state, so recompositions reuse the same objects.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun rememberMeasurePair(
            extraKey: MeasureScope,
            scrollState: MutableState<*>,
            spec: Measurer,
            composer: Composer
        ): Pair<MeasureFactory, MeasureCallback> {
            // Every startReplaceableGroup here is matched by an endReplaceableGroup in the same
            // order; removing or reordering one would misalign the composer's remembered slots.
            composer.startReplaceableGroup(-441911751)
            composer.startReplaceableGroup(-3687241)
            // Composer.Empty marks a slot with nothing stored yet, so the holder is built only on
            // the first composition.
            var cached = composer.rememberedValue()
            if (cached === Composer.Empty) {
                cached = StateHolder(extraKey)
                composer.updateRememberedValue(cached)
            }
            composer.endReplaceableGroup()
            val cache = cached as StateHolder

            // The key is a constant, so after the first composition changed() reports no change
            // and the pair is rebuilt only when its slot is empty.
            val rememberKey: Any = 257
            composer.startReplaceableGroup(-3686930)
            val changed = composer.changed(rememberKey)
            var remembered = composer.rememberedValue()
            if (changed || remembered === Composer.Empty) {
                val nodeFactory = MeasureFactory(spec, cache, scrollState)
                val listener = MeasureCallback(0, scrollState, cache)

                remembered = Pair(nodeFactory, listener)
                composer.updateRememberedValue(remembered)
            }
            composer.endReplaceableGroup()
            val factory = remembered as Pair<MeasureFactory, MeasureCallback>
            composer.endReplaceableGroup()

            return factory
        }

        /**
         * Returns chunkLen + 1 when chunkLen is 0..5 and 1 otherwise, for example 2 gives 3 and 9
         * gives 1.
         */
        @JvmStatic
        fun findFlagIndex(chunkLen: Int): Int {
            val values = intArrayOf(1, 2, 3, 4, 5, 6)
            for (i2 in 0..5) {
                val num = values[i2]
                if (num == 0) {
                    throw NullPointerException()
                }
                if (num - 1 == chunkLen) {
                    return num
                }
            }
            return 1
        }

        /**
         * Multiplies two packed float pairs component by component. packFloats(2f, 3f) times
         * packFloats(4f, 0.5f) gives packFloats(8f, 1.5f).
         */
        @JvmStatic
        fun multiplyPacked(a: Long, b: Long): Long {
            return packFloats(Float.fromBits((a shr 32).toInt()) * Float.fromBits((b shr 32).toInt()), Float.fromBits((a and 0xFFFFFFFFL).toInt()) * Float.fromBits((b and 0xFFFFFFFFL).toInt()))
        }
    }
}
