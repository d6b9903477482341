/*
 * Lists the Java classes whose values an Android Bundle can hold, as one read-only list.
 */
package app.state2

import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray

object BundleTypes {
    /**
     * Kotlin entries such as Int::class.java resolve to JVM primitive classes like int, not boxed
     * Integer. Array entries resolve to classes like String[]. As a result, comparing a boxed
     * value's javaClass with these entries by equality does not match the primitive ones.
     */
    val allowedTypes = listOf(
        Boolean::class.java,
        BooleanArray::class.java,
        Double::class.java,
        DoubleArray::class.java,
        Int::class.java,
        IntArray::class.java,
        Long::class.java,
        LongArray::class.java,
        String::class.java,
        Array<String>::class.java,
        android.os.Binder::class.java,
        Bundle::class.java,
        Byte::class.java,
        ByteArray::class.java,
        Char::class.java,
        CharArray::class.java,
        CharSequence::class.java,
        Array<CharSequence>::class.java,
        java.util.ArrayList::class.java,
        Float::class.java,
        FloatArray::class.java,
        Parcelable::class.java,
        Array<Parcelable>::class.java,
        java.io.Serializable::class.java,
        Short::class.java,
        ShortArray::class.java,
        SparseArray::class.java,
        android.util.Size::class.java,
        android.util.SizeF::class.java
    )
}
