/*
 * Bundles an AdUtils class, whose instances are keyed by an integer uid, with stateless helpers in
 * its companion. The instances answer several interfaces with mostly fixed values, and
 * getValueByType picks its reading by uid. The helpers cover ASCII case handling, MD5 hashing with
 * a cached hashed device identifier, float-into-long bit packing, an ad URL rewrite, a recursive
 * ASN.1 text dumper, and binary searches over ParagraphSpan lists. dumpAsn1 and
 * dumpApplicationSpecific call each other for nested values. forEachInRange relies on
 * findParagraphIndex, getHashedAndroidId on md5Hex, and both pack helpers on packLongAndFloat.
 */
package app.core

import dramerex.ff1
import dramerex.ji3
import dramerex.rw0
import dramerex.th3
import dramerex.wp
import dramerex.xu0
import dramerex.yu0

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.Window

import asn1.Asn1Boolean
import asn1.Asn1Encodable
import asn1.Asn1Integer
import asn1.Asn1OctetString
import asn1.Asn1Primitive
import asn1.Asn1Sequence
import asn1.Asn1Set
import asn1.Asn1TaggedObject
import asn1.BerApplicationSpecific
import asn1.BerConstructedOctetString
import asn1.BerSequence
import asn1.BerSet
import asn1.BerTaggedObject
import asn1.DerApplicationSpecific
import asn1.DerBitString
import asn1.DerBmpString
import asn1.DerEnumerated
import asn1.DerExternal
import asn1.DerGeneralizedTime
import asn1.DerIa5String
import asn1.DerOctetString
import asn1.DerPrintableString
import asn1.DerSequence
import asn1.DerSet
import asn1.DerT61String
import asn1.DerTaggedObject
import asn1.DerUnknownTag
import asn1.DerUtcTime
import asn1.DerUtf8String
import asn1.DerVisibleString
import asn1.NullDerObject
import asn1.ObjectIdentifier

import async.DeferredValue
import async.DelayHelper

import platform.DeviceInfo
import preconditions.Preconditions2

import com.google.android.gms.internal.measurement.zzags
import com.google.android.gms.internal.measurement.zzaiu
import com.google.android.gms.internal.measurement.zzaiv
import com.google.android.gms.measurement.internal.zzfy

import descriptors.ContextDescriptor
import descriptors.SerialDescriptor2

import formatters.ParagraphFormatter

import hex.HexCodec

import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.regex.Pattern

import kotlinx.coroutines.TimeoutCancellationException

import lists.ListText

import modules.SerializerRegistry

import org.chromium.support_lib_boundary.SpeculativeLoadingParametersBoundaryInterface

import ssdp.marker.ServiceMarker

import app.measurement.tasks.AdsFocusSource
import tasks.MeasurementTask

import textlayout.ParagraphSpan
import textlayout.TextRanges

import types.MediaItemType

import app.dispatch.SystemBarStyler2

/**
 * Each instance is fixed by uid, which only getValueByType reads; the companion holds one prebuilt
 * instance for each uid from 10 through 17.
 */
class AdUtils(val uid:Int) : IndexedProvider,SystemBarStyler2 , SpeculativeLoadingParametersBoundaryInterface,
    ServiceMarker,
    MeasurementTask, AdsFocusSource {

    /**
     * The speculative-loading overrides report no no-vary-search handler and JavaScript off, and
     * each call returns a new empty header map.
     */
    override fun getNoVarySearchData(): InvocationHandler? = null
    override fun isJavaScriptEnabled(): Boolean = false
    override fun getAdditionalHeaders(): Map<String, String> = HashMap<String, String>()

    /**
     * Yields null for every uid and action.
     */
    override fun lookup(uid: String, action: String): String? = null


    /**
     * Maps index 1 to wp.COLLECTED_BIDDING_SIGNAL and every other index, negatives included, to
     * wp.UNKNOWN.
     */
    override fun provide(index: Int): Any {
        var wpType: wp? = wp.UNKNOWN
        when (index) {
            0 -> wpType = wp.UNKNOWN
            1-> wpType = wp.COLLECTED_BIDDING_SIGNAL
        }
        return wpType ?: wp.UNKNOWN
    }

    /**
     * Runs block under a limit of timeout: ff1 wraps block with a null second argument,
     * DelayHelper.runWithTimeout runs it, and a normal outcome comes back wrapped in xu0. Only
     * TimeoutCancellationException is caught. It first sets e().m to false on the th3 from ji3.a()
     * and hands the cause to that th3's a method, then returns a yu0 built from the cause and 1.
     * Any other exception reaches the caller, and the return type is Any because either wrapper
     * can come back.
     */
    suspend fun <T> callWithTimeout(timeout: Long, block: suspend () -> T?): Any =
            try {
                val apiTime = ff1(block, null)
                xu0(
                    DelayHelper.runWithTimeout(timeout, apiTime)
                )
            } catch (cause: TimeoutCancellationException) {
                val failure = yu0(cause, 1)
                val tracker: th3 = ji3.a()
                tracker.e().m = false
                tracker.a(cause)
                failure
            }

    /**
     * Uid 11 through 16 each call a different getter on zzags.Oooo0.get(), with 11, 15 and 16
     * narrowed to Int. Every other uid, including 10 and 17 from the companion, takes the
     * zzaiv.zza() path, so the result type depends on the branch.
     */
    override fun getValueByType(): Any {
        return when (uid) {
            11 -> {
                zzfy.OooO00o
                zzags.Oooo0.get().OoooOO0().toInt()
            }
            12 -> {
                zzfy.OooO00o
                zzags.Oooo0.get().OooOoOO()
            }
            13 -> {
                zzfy.OooO00o
                zzags.Oooo0.get().zzar()
            }
            14 -> {
                zzfy.OooO00o
                zzags.Oooo0.get().OooOOo()
            }
            15 -> {
                zzfy.OooO00o
                zzags.Oooo0.get().OooOooO().toInt()
            }
            16 -> {
                zzfy.OooO00o
                zzags.Oooo0.get().OoooOOo().toInt()
            }
            else -> (zzaiu.Oooo0.Oooo00o.Oooo00o as zzaiv).zza()
        }
    }

    override fun applyWindowAttributes(window: Window) {
    }


    companion object {

        /**
         * True only when the context currently holds the named permission.
         */
        fun hasPermission(uid: Context, code: String): Boolean = uid.checkSelfPermission(code) == PackageManager.PERMISSION_GRANTED

        /**
         * Uid 10 and 17 both land in the else branch of getValueByType, so those two instances
         * give the same reading.
         */
        val INT_TYPE_10 = AdUtils(10)
        val INT_TYPE_11 = AdUtils(11)
        val INT_TYPE_12 = AdUtils(12)
        val INT_TYPE_13 = AdUtils(13)
        val INT_TYPE_14 = AdUtils(14)
        val INT_TYPE_15 = AdUtils(15)
        val INT_TYPE_16 = AdUtils(16)
        val INT_TYPE_17 = AdUtils(17)

        /**
         * Returns a DeferredValue that is already completed with value.
         */
        fun <T> ofValue(value: T) = DeferredValue<T>().apply { this.complete(value) }

        /**
         * Scales by display density and adds 0.5 before truncating, which rounds to nearest for
         * positive sizes: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
         */
        fun dpToPx(uid:Activity,dp:Int):Int = (dp* uid.resources.displayMetrics.density+0.5f).toInt()

        /**
         * Converts the configuration's screenHeightDp through dpToPx, so the same rounding
         * applies.
         */
        fun getScreenHeightPx(activity: Activity): Int = dpToPx(activity, activity.resources.configuration.screenHeightDp)

        /**
         * Puts the float's raw IEEE bits in the upper 32 bits and the flags in bits 0 and 1: 1.0f
         * with isFirst true and isSecond false gives 0x3F800000_00000001. Sign extension from
         * toLong does no harm, because shl 32 pushes it out.
         */
        fun packFloatFlags(value: Float, isFirst: Boolean, isSecond: Boolean): Long {
            val upper = value.toRawBits().toLong()
            val flags = (if (isFirst) 1L else 0L) or
                    (if (isSecond) 2L else 0L)
            val lower = flags and 0xFFFFFFFFL
            return (upper shl 32) or lower
        }

        /**
         * Inserts ms=StringCode& in front of the adurl parameter, searching first for &adurl and
         * only then for ?adurl=. For "a?x=1&adurl=b" and code c, the cut falls after the '&',
         * giving "a?x=1&ms=c&adurl=b". The inserted code is copied as given. Without either
         * marker, the parameter is appended through Uri.Builder, which encodes the value.
         */
        fun appendMsParam(adURI: Uri, StringCode: String): Uri {
            val uri = adURI.toString()
            var queryString = "adurl"
            var queryPosition = uri.indexOf("&$queryString")
            if (queryPosition == -1) {
                queryString = "?$queryString="
                queryPosition = uri.indexOf(queryString)
            }
            if (queryPosition != -1) {
                val sb = StringBuilder(uri.length + 2 + StringCode.length)
                // len points one past the '&' or '?', so the separator stays in front of the
                // inserted pair.
                val len = queryPosition + 1
                sb.append(uri.substring(0, len))
                CompositeCallback2.appendAll(sb, "ms=", StringCode, "&")
                val result = sb.append(uri.substring(len)).toString()
                val k = result
                return Uri.parse(k)
            }
            val ms = adURI.buildUpon().appendQueryParameter("ms", StringCode).build()
            return ms
        }

        /**
         * Writes an ASN.1 value into buffer as a readable tree, one node per line ending with the
         * system line separator, each level indented four spaces deeper than its parent.
         * Containers recurse into their elements, converting non-primitive encodables with
         * toAsn1Primitive first. Strings, numbers and times print their value, while octet and bit
         * strings print only sizes. Anything unmatched falls back to toString.
         */
        fun dumpAsn1(indentation:String,primitive: Asn1Primitive,buffer:StringBuffer){
            val lineSeparator = System.getProperty("line.separator")
            val newStr: String
            if (primitive is Asn1Sequence) {
                val element = primitive.getObjects()
                newStr = indentation+"    "
                buffer.append(indentation)
                buffer.append(
                    when (primitive) {
                        is BerSequence -> "BER Sequence"
                        is DerSequence -> "DER Sequence"
                        else -> "Sequence"
                    }
                )
                buffer.append(lineSeparator)
                while (true) {
                    // This return ends the whole call once the sequence is exhausted, which works
                    // only because nothing follows the loop in this branch.
                    if (!element.hasMoreElements()) return
                    val item = element.nextElement()
                    // A null slot and an element equal to a fresh NullDerObject both print as NULL
                    // instead of being recursed into.
                    if (item == null || item == NullDerObject()) {
                        buffer.append(newStr)
                        buffer.append("NULL")
                        buffer.append(lineSeparator)
                    } else if (item is Asn1Primitive) {
                        dumpAsn1(newStr, item, buffer)
                    } else {
                        dumpAsn1(newStr, (item as Asn1Encodable).toAsn1Primitive(), buffer)
                    }
                }
            } else if (primitive is DerTaggedObject) {
                newStr = indentation + "    "
                buffer.append(indentation)
                if (primitive is BerTaggedObject) {
                    buffer.append("BER Tagged [")
                } else {
                    buffer.append("Tagged [")
                }
                val tagged: Asn1TaggedObject = primitive
                buffer.append(Integer.toString(tagged.tagNo))
                buffer.append(']')
                // An implicit tag gets the IMPLICIT marker; the inner object is always dumped one
                // level deeper.
                if (!tagged.explicit) {
                    buffer.append(" IMPLICIT ")
                }
                buffer.append(lineSeparator)
                dumpAsn1(newStr, tagged.getObject(), buffer)
            } else if (primitive is BerSet) {
                val items = (primitive as Asn1Set).objects.elements()
                val tab = indentation + "    "
                buffer.append(indentation)
                buffer.append("BER Set")
                buffer.append(lineSeparator)
                while (items.hasMoreElements()) {
                    val item = items.nextElement()
                    if (item == null) {
                        buffer.append(tab)
                        buffer.append("NULL")
                        buffer.append(lineSeparator)
                    } else if (item is Asn1Primitive) {
                        dumpAsn1(tab, item, buffer)
                    } else {
                        dumpAsn1(tab, (item as Asn1Encodable).toAsn1Primitive(), buffer)
                    }
                }
            } else if (primitive is DerSet) {
                val e = (primitive as Asn1Set).objects.elements()
                val tab = indentation + "    "
                buffer.append(indentation)
                buffer.append("DER Set")
                buffer.append(lineSeparator)
                while (e.hasMoreElements()) {
                    val o = e.nextElement()
                    if (o == null) {
                        buffer.append(tab)
                        buffer.append("NULL")
                        buffer.append(lineSeparator)
                    } else if (o is Asn1Primitive) {
                        dumpAsn1(tab, o, buffer)
                    } else {
                        dumpAsn1(tab, (o as Asn1Encodable).toAsn1Primitive(), buffer)
                    }
                }
            } else if (primitive is ObjectIdentifier) {
                buffer.append(indentation)
                buffer.append("ObjectIdentifier(")
                buffer.append(primitive.id)
                buffer.append(")")
                buffer.append(lineSeparator)
            } else if (primitive is Asn1Boolean) {
                buffer.append(indentation)
                buffer.append("Boolean(")
                // Any non-zero stored value prints as true; only 0 gives false.
                buffer.append(primitive.value.toInt() != 0)
                buffer.append(")")
                buffer.append(lineSeparator)
            } else if (primitive is Asn1Integer) {
                buffer.append(indentation)
                buffer.append("Integer(")
                buffer.append(primitive.getValue())
                buffer.append(")")
                buffer.append(lineSeparator)
            } else if (primitive is BerConstructedOctetString) {
                val oct = primitive as Asn1OctetString
                buffer.append(indentation)
                buffer.append("BER Constructed Octet String")
                buffer.append("[")
                buffer.append(oct.getOctets().size)
                buffer.append("] ")
                buffer.append(lineSeparator)
            } else if (primitive is DerOctetString) {
                val oct = primitive as Asn1OctetString
                buffer.append(indentation)
                buffer.append("DER Octet String")
                buffer.append("[")
                buffer.append(oct.getOctets().size)
                buffer.append("] ")
                buffer.append(lineSeparator)
            } else if (primitive is DerBitString) {
                val bt = primitive
                buffer.append(indentation)
                buffer.append("DER Bit String")
                buffer.append("[")
                // Shows the data byte count and the pad-bit count, e.g. [3, 4] for 3 bytes whose
                // last 4 bits are padding.
                buffer.append(bt.data.size)
                buffer.append(", ")
                buffer.append(bt.padBits)
                buffer.append("] ")
                buffer.append(lineSeparator)
            } else if (primitive is DerIa5String) {
                buffer.append(indentation)
                buffer.append("IA5String(")
                buffer.append(primitive.string)
                buffer.append(") ")
                buffer.append(lineSeparator)
            } else if (primitive is DerUtf8String) {
                buffer.append(indentation)
                buffer.append("UTF8String(")
                buffer.append(primitive.string)
                buffer.append(") ")
                buffer.append(lineSeparator)
            } else if (primitive is DerPrintableString) {
                buffer.append(indentation)
                buffer.append("PrintableString(")
                buffer.append(primitive.string)
                buffer.append(") ")
                buffer.append(lineSeparator)
            } else if (primitive is DerVisibleString) {
                buffer.append(indentation)
                buffer.append("VisibleString(")
                buffer.append(primitive.string)
                buffer.append(") ")
                buffer.append(lineSeparator)
            } else if (primitive is DerBmpString) {
                buffer.append(indentation)
                buffer.append("BMPString(")
                buffer.append(primitive.string)
                buffer.append(") ")
                buffer.append(lineSeparator)
            } else if (primitive is DerT61String) {
                buffer.append(indentation)
                buffer.append("T61String(")
                buffer.append(primitive.string)
                buffer.append(") ")
                buffer.append(lineSeparator)
            } else if (primitive is DerUtcTime) {
                val `object` = primitive
                buffer.append(indentation)
                buffer.append("UTCTime(")
                buffer.append(`object`.getTime())
                buffer.append(") ")
                buffer.append(lineSeparator)
            } else if (primitive is DerGeneralizedTime) {
                val octs = primitive
                buffer.append(indentation)
                buffer.append("GeneralizedTime(")
                buffer.append(octs.getTime())
                buffer.append(") ")
                buffer.append(lineSeparator)
            } else if (primitive is DerUnknownTag) {
                val app = primitive
                // The tag prints in hexadecimal without a prefix, e.g. 31 as 1f, followed by the
                // whole data array hex-encoded.
                buffer.append(indentation).append("Unknown ").append(
                    Integer.toString(app.tag, 16)
                ).append(" ").append(
                    String(
                        HexCodec.encode(
                            0,
                            app.data.size,
                            app.data
                        )
                    )
                )
                buffer.append(lineSeparator)
            } else if (primitive is BerApplicationSpecific) {
                val o = primitive as DerApplicationSpecific
                buffer.append(dumpApplicationSpecific("BER", indentation, o, lineSeparator))
            } else if (primitive is DerApplicationSpecific) {
                val o = primitive
                buffer.append(dumpApplicationSpecific("DER", indentation, o, lineSeparator))
            } else if (primitive is DerEnumerated) {
                val enumerated = primitive
                // The encoded bytes are read as a signed two's-complement number, so a single byte
                // 0xFF prints as -1.
                buffer.append(
                    indentation + "DER Enumerated(" + BigInteger(enumerated.bytes) + ")" + lineSeparator
                )
            } else if (primitive is DerExternal) {
                // An absent reference is skipped rather than printed as NULL. The descriptor and
                // the content are both dumped one level deeper.
                val external = primitive
                buffer.append(indentation)
                buffer.append("External ")
                buffer.append(lineSeparator)
                val tab = indentation + "    "
                val directReference = external.directReference
                if (directReference != null) {
                    buffer.append(tab)
                    buffer.append("Direct Reference: ")
                        .append(directReference.id)
                    buffer.append(lineSeparator)
                }
                val indirectReference = external.indirectReference
                if (indirectReference != null) {
                    buffer.append(tab)
                    buffer.append("Indirect Reference: ")
                        .append(indirectReference.toString())
                    buffer.append(lineSeparator)
                }
                val dataValueDescriptor = external.dataValueDescriptor
                if (dataValueDescriptor != null) {
                    dumpAsn1(tab, dataValueDescriptor, buffer)
                }
                buffer.append(tab)
                buffer.append("Encoding: ")
                    .append(external.encoding)
                buffer.append(lineSeparator)
                dumpAsn1(tab, external.externalContent, buffer)
            } else {
                buffer.append(indentation).append(primitive.toString()).append(lineSeparator)
            }
        }


        /**
         * Returns the value held in rw0.g when it is non-null. Otherwise it takes the fixed
         * default string, or, when DeviceInfo.useDefaultHash() is false and ANDROID_ID is
         * non-empty, that ID's MD5 hex. It stores the choice and returns what rw0.g then yields. A
         * stored null does not pass the check at the top, so the next call computes again.
         */
        fun getHashedAndroidId(uid: Context): String? {
            val ThreadLocal = rw0.g
            val c = ThreadLocal.get() as String?
            if(c!=null){
                return c
            }
            val useDefault = DeviceInfo.useDefaultHash()
            // Kept when useDefaultHash is true or when ANDROID_ID is null or empty.
            var hashed: String? = "B3EEABB8EE11C2BE770B684D95219ECB"
            if (!useDefault) {
                val android_id = Settings.Secure.getString(uid.contentResolver,Settings.Secure.ANDROID_ID)
                if(android_id!=null&&!android_id.isEmpty()){
                    hashed = md5Hex(android_id)
                }
            }
            ThreadLocal.set(hashed)
            return ThreadLocal.get() as String?
        }

        /**
         * Compiles regexPattern on every call and takes the match MatcherHelper.findNext reports
         * from position 0. It returns the first non-blank capture group, checking from group 1 in
         * order. Group 0, the whole match, is never returned. Null comes back for no match, a
         * pattern without groups, or only blank groups.
         */
        fun firstMatchGroup(regexPattern:String,content:String):String?{
            val compile = Pattern.compile(regexPattern)
            val match = compile.matcher(content)

            val result = MatcherHelper.findNext(match,0,content)
            if (result != null) {
                val groups = result.groupValues
                if(groups.size>=2){
                    for(index in 1 until groups.size){
                        if(!groups[index].isBlank())return groups[index]
                    }
                }
            }
            return null
        }




        /**
         * rw0.i must match the whole of baseAdid; the result is its first capture group, or null
         * when the match fails or that group took no part.
         */
        fun getFirstTokenValue(baseAdid:String): String? = rw0.i.matchEntire(baseAdid)?.groups?.get(1)?.value

        /** Throws IllegalArgumentException if value is negative */
        fun Long.requireNonNegative(name: String) {
            // name becomes the entire exception message; zero passes the check.
            if (this < 0) {
                throw IllegalArgumentException(name)
            }
        }

        fun Long.equalLongs(other: Long): Boolean = this == other

        /** Upper-case hex MD5 of the UTF-8 bytes of [input], or null when MD5 is unavailable. */
        fun md5Hex(input: String): String? {
            // Tries MessageDigest twice, catching NoSuchAlgorithmException each time, and returns
            // null only if both attempts fail.
            var attempt = 0
            while (attempt < 2) {
                try {
                    val digest = MessageDigest.getInstance("MD5")
                    digest.update(input.toByteArray(Charsets.UTF_8))
                    // Signum 1 makes BigInteger read the digest as unsigned, and %032X restores
                    // the leading zeros it drops. The result is therefore always 32 upper-case hex
                    // digits; a digest starting with byte 0x00 would otherwise print 30.
                    return String.format(Locale.US, "%032X", BigInteger(1, digest.digest()))
                } catch (e: NoSuchAlgorithmException) {
                    attempt++
                }
            }
            return null
        }


        /**
         * Equal strings must have equal length, and a differing pair of characters is allowed only
         * when both are the same ASCII letter in a different case; identical references return at
         * once.
         */
        fun equalsIgnoreCaseAscii(listA: String, listB: String): Boolean {
            if (listA === listB) return true
            if (listA.length != listB.length) return false

            for (index in listA.indices) {
                val aChar = listA[index]
                val bChar = listB[index]
                if (aChar != bChar) {
                    // only ASCII letters may differ, and only in case
                    val letterOffset = ((aChar.code or 0x20) - 97).toChar()
                    // OR-ing 0x20 folds upper case onto lower, and subtracting 97 maps 'a' to 'z'
                    // onto 0 to 25; every other character lands at 26 or above, wrapping when
                    // negative. 'A' gives 65|32 - 97 = 0 and matches 'a'. '[' gives 91|32 - 97 =
                    // 26 and is refused, as is '0', whose -49 wraps to a large Char.
                    if (letterOffset >= '\u001a' || letterOffset != ((bChar.code or 0x20) - 97).toChar()) {
                        return false
                    }
                }
            }
            return true
        }

        /** Binary searches the paragraphs for the one containing [charIndex]. */
        fun findParagraphIndex(charIndex: Int, paragraphList: List<ParagraphSpan>): Int {
            val max = paragraphList.last().endIndex
            if (charIndex > max) {
                Preconditions2.failIllegalArgument(
                    "Index $charIndex should be " +
                            "less or equal than last " +
                            "line's end $max"
                )
            }

            // The search below treats each end as exclusive, so the text end is mapped to the last
            // paragraph by hand. With spans [0,5), [5,9), [9,12), index 12 returns 2, while 5 is
            // found by the search at index 1.
            if (charIndex == max) {
                return paragraphList.lastIndex
            }

            var start = 0
            var end = paragraphList.size - 1

            while (start <= end) {
                val index = (start + end).ushr(1)
                val paragraphAtIndex = paragraphList[index]
                // 1 means the paragraph lies after charIndex, -1 means it ends at or before
                // charIndex, and 0 means charIndex is inside it.
                val cmp = when {
                    paragraphAtIndex.startIndex > charIndex -> 1
                    paragraphAtIndex.endIndex <= charIndex -> -1
                    else -> 0
                }

                when {
                    cmp < 0 -> start = index + 1
                    cmp > 0 -> end = index - 1
                    else -> return index
                }
            }

            // A miss, such as a charIndex before the first span or in a gap, encodes the insertion
            // point as -(start + 1). That value then goes through the range check, whose debug
            // text lists the paragraphs.
            val paragraphIndex = -(start + 1)
            if (paragraphIndex !in paragraphList.indices) {
                Preconditions2.failIllegalArgument(
                    "Found paragraph " +
                            "index $paragraphIndex " +
                            "should be in range " +
                            "[0, ${paragraphList.size}).\nDebug " +
                            "info: index=$charIndex, " +
                            "paragraphs=[${ListText.join(paragraphList, null, ParagraphFormatter(4), 31)}]"
                )
            }

            return paragraphIndex
        }


        /** Binary searches the lines for the one whose vertical span contains [value]. */
        fun binarySearchFloatRange(selectedLines: ArrayList<ParagraphSpan>, value: Float): Int {
            if (value <= 0f) {
                return 0
            } else if (value >= selectedLines.last().bottom) {
                return selectedLines.lastIndex
            }

            var start = 0
            var end = selectedLines.size - 1

            while (start <= end) {
                val index = (start + end).ushr(1)
                val rangeAt = selectedLines[index]
                val cmp = when {
                    rangeAt.top > value -> 1
                    rangeAt.bottom <= value -> -1
                    else -> 0
                }

                when {
                    cmp < 0 -> start = index + 1
                    cmp > 0 -> end = index - 1
                    else -> return index
                }
            }

            return -(start + 1)
        }

        /**
         * Runs the same search over startLineIndex and endLineIndex with no clamping. A hit
         * returns the index and a miss returns -(insertion point + 1), so an empty list gives -1
         * and an offset past every line gives -(size + 1).
         */
        fun binarySearchOffset(charOffset: Int, lines: List<ParagraphSpan>): Int {
            var start = 0
            var end = lines.size - 1

            while (start <= end) {
                val index = (start + end).ushr(1)
                val rangeAt = lines[index]
                val cmp = when {
                    rangeAt.startLineIndex > charOffset -> 1
                    rangeAt.endLineIndex <= charOffset -> -1
                    else -> 0
                }

                when {
                    cmp < 0 -> start = index + 1
                    cmp > 0 -> end = index - 1
                    else -> return index
                }
            }

            return -(start + 1)
        }

        /**
         * Calls [block] on each non-empty paragraph that starts before the end of [range],
         * beginning with the paragraph containing the start of [range].
         */
        fun forEachInRange(paragraphList: ArrayList<ParagraphSpan>, range: Long, block: (ParagraphSpan) -> Unit) {
            // The range start must not exceed the last paragraph's end, or findParagraphIndex
            // fails. For start 3 and end 10 over [0,5), [5,5), [5,12), [12,15), block sees [0,5)
            // and [5,12): the empty span is skipped, and [12,15) ends the loop.
            var paragraphIndex =
                findParagraphIndex(charIndex = TextRanges.start(range), paragraphList)
            while (paragraphIndex < paragraphList.size) {
                val paragraph = paragraphList[paragraphIndex]
                if (paragraph.startIndex < TextRanges.end(range)) {
                    if (paragraph.startIndex != paragraph.endIndex) {
                        block(paragraph)
                    }
                    paragraphIndex++
                } else {
                    // no more selected paragraphs
                    break
                }
            }
        }

        /**
         * Half-open test: StartIp is included and EndIp excluded, with both widened to Double
         * before comparing.
         */
        fun inRange(StartIp: Int, EndIp: Int, ip: Double): Boolean = ip >= StartIp && ip < EndIp


        /**
         * Unwraps to the contextual class, then asks serializersModule for its contextual
         * serializer with no type arguments; null at either step gives null.
         */
        fun getDescriptorForSerializer(
             descriptor: SerialDescriptor2,
             serializersModule: SerializerRegistry
        ): SerialDescriptor2? {
            // the class is obtained by unwrapping the descriptor
            val kClass = unwrapDescriptor(descriptor)
                ?: return null
            val serializer = serializersModule.findContextual(kClass, emptyList())
            return serializer?.descriptor
        }

        /**
         * Returns the class a contextual descriptor refers to, looking through wrapping descriptors.
         */
        fun unwrapDescriptor( descriptor: SerialDescriptor2): MediaItemType? = when (descriptor) {
            is ContextDescriptor -> descriptor.kClass
            is kotlinx.serialization.internal.o00000o0_2 -> unwrapDescriptor(descriptor.original)
            else -> null
        }

        /**
         * 4294967296L is 1 shl 32, so the result has bit 32 set and the float's raw bits in the
         * low half: 1.0 gives 0x1_3F800000. The Double is narrowed to Float first.
         */
        fun Double.packDoubleAsLong(): Long = 4294967296L.packLongAndFloat(toFloat())

        /**
         * Ints become Float first, so values above 2^24 can share one encoding: 16777217 packs the
         * same as 16777216.
         */
        fun Int.packIntAsLong(): Long = 4294967296L.packLongAndFloat(toFloat())

        fun Char.isAsciiUpper(): Boolean = this in 'A'..'Z'




        /**
         * Returns the dump as text instead of writing to a buffer. A constructed value is reread
         * as a sequence, and each element is dumped four spaces deeper under a header line; an
         * IOException from that reread is appended as text. A primitive value fits on one line,
         * with its tag and its contents hex-encoded in parentheses.
         */
        fun dumpApplicationSpecific(
            type: String,
            indentation: String,
            application: DerApplicationSpecific,
            lineSeparator: String
        ): String {
            val buf = StringBuffer()
            if (application.constructed) {
                try {
                    val sequence = Asn1Sequence.getInstance(application.getObject())

                    buf.append(indentation)
                    buf.append(type)
                    buf.append(" ApplicationSpecific[").append(application.tag).append("]")
                    buf.append(lineSeparator)

                    val items = sequence.getObjects()
                    while (items.hasMoreElements()) {
                        dumpAsn1(
                            indentation + "    ",
                            items.nextElement() as Asn1Primitive,
                            buf
                        )
                    }
                } catch (e: IOException) {
                    buf.append(e)
                }
                return buf.toString()
            }

            return indentation +
                    type +
                    " ApplicationSpecific[${application.tag}] (" +
                    String(HexCodec.encode(0, application.octets.size, application.octets)) +
                    ")" +
                    lineSeparator
        }

        /**
         * Examples:
         * "aBc" -> "abc"
         * "1aBc" -> "1abc"
         * "" -> ""
         */
        fun String.toLowerAscii(): String {
            var firstIndexToLower = -1
            val length = this.length
            for (i in 0 until length) {
                val c = this[i]
                if (c.isAsciiUpper()) {
                    firstIndexToLower = i
                    break
                }
            }
            // A string with no A-Z comes back as the same instance, with no copy made.
            if (firstIndexToLower == -1) {
                return this
            }

            val lowercaseDelta = 'a' - 'A'
            val chars = toCharArray()
            // Only A-Z shift by 32; all other characters, including non-ASCII letters such as 'Ä',
            // stay as they are.
            for (index in firstIndexToLower until length) {
                val c = chars[index]
                if (c.isAsciiUpper()) {
                    chars[index] = c + lowercaseDelta
                }
            }

            return chars.concatToString()
        }



        fun Long.packLongAndFloat(value: Float): Long {
            // ORs the float's raw bits into the receiver's low 32 bits. The mask stops toLong's
            // sign extension, so -1.0f adds 0xBF800000 instead of setting every upper bit. Bits
            // the receiver already has in the low half are not cleared.
            val valueBits = value.toRawBits().toLong()
            return this or (valueBits and 0xFFFFFFFFL)
        }

        /** Formats a pointer id value for display. */
        fun pointerIdToString(`this`: Long): String {
            // A value of 3 formats as PointerId(value=3).
            return "PointerId(value=" + `this` + ')'
        }

         /**
          * Mirrors toLowerAscii: a receiver without a-z comes back unchanged, otherwise a copy is
          * made in which only a-z shift down by 32, so "aBc1" gives "ABC1".
          */
         fun String.toUpperAscii(): String {
            var firstIndex = -1
            for (index in this.indices) {
                val c = this[index]
                val isLowercase = c in 'a'..'z'
                if (isLowercase) {
                    firstIndex = index;
                    break
                }
            }
            if (firstIndex == -1) {
                return this
            }
            val delta = 'A' - 'a'
            val chars = toCharArray()
            for (index in firstIndex until chars.size) {
                val c = chars[index]
                val isLowercase = c in 'a'..'z'
                if (isLowercase) {
                    chars[index] = c + delta
                }
            }
            return String(chars)
        }


        /**
         * Recomputes original as though newRange were removed. When they overlap, the part of
         * original inside newRange is cut and the positions after it move back. A range wholly
         * after newRange shifts back by its length, and one wholly before it comes back unchanged.
         * inverseDirection is true exactly when the two half-open ranges overlap.
         */
        fun intersectRanges(original: Long, newRange: Long): Long {
            var start = TextRanges.start(original)
            var end = TextRanges.end(original)

            val inverseDirection = TextRanges.start(newRange) < TextRanges.end(original) &&
                    TextRanges.start(original) < TextRanges.end(newRange)

            // the two ranges overlap
            if (inverseDirection) {
                // Original [2,8) inside newRange [1,10) collapses to [1,1); newRange [3,5), of
                // length 2, inside [2,8) gives [2,6).
                if (TextRanges.start(newRange) <= TextRanges.start(original) &&
                    TextRanges.end(original) <= TextRanges.end(newRange)
                ) {
                    // newRange covers the original range: collapse to the start of newRange
                    start = TextRanges.start(newRange)
                    end = start
                } else if (TextRanges.start(original) <= TextRanges.start(newRange) &&
                    TextRanges.end(newRange) <= TextRanges.end(original)
                ) {
                    // newRange lies inside the original range: shrink the end by its length
                    end = end - TextRanges.length(newRange)
                } else if (start >= TextRanges.end(newRange) ||
                    TextRanges.start(newRange) > start
                ) {
                    // Reached when newRange starts inside original and runs past its end: original
                    // [2,8) with newRange [5,10) becomes [2,5).
                    end = TextRanges.start(newRange)
                } else {
                    // Remaining case: newRange starts before original and ends inside it, so start
                    // moves to newRange's start and the end drops by its length. Original [5,10)
                    // with newRange [2,7), of length 5, gives [2,5).
                    start = TextRanges.start(newRange)
                    end = end - TextRanges.length(newRange)
                }
            } else if (end > TextRanges.start(newRange)) {
                // original lies after newRange: shift it back by the length of newRange
                start = start - TextRanges.length(newRange)
                // Original [10,12), lying after newRange [2,5) of length 3, becomes [7,9).
                end = end - TextRanges.length(newRange)
            }
            return TextRangeFactory.of(start, end)
        }

    }

}
