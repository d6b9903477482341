/*
 * Wraps two untyped values so that one object can serve several unrelated interfaces, with each
 * method casting primary and secondary to the types its role needs. As a segment finder it walks a
 * BoundaryIterator over the primary text and skips boundaries that touch whitespace. As a
 * KeyedItemSource it appends a composer's group trail to another source's items. As a remote call
 * it sends a revoke-access request, and as a ValueFactory it pairs two providers' bindings. An
 * instance works only for the role that matches what it was built with, because a mismatched cast
 * throws ClassCastException.
 */
package app.ops

import android.os.Parcel
import android.os.RemoteException
import androidx.compose.runtime.OooO_2
import androidx.work.impl.WorkDatabase_Impl
import auth.RevokeAccessCallback
import bindings.Binding
import bindings.BindingPair
import collections.CollectionUtils
import com.google.android.gms.auth.api.identity.RevokeAccessRequest
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.ApiMetadata
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.BaseGmsClient
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.auth_api.zba
import com.google.android.gms.internal.auth_api.zbad
import com.google.android.gms.internal.auth_api.zbaz
import com.google.android.gms.internal.auth_api.zbc
import com.google.android.gms.internal.auth_api.zbf
import com.google.android.gms.internal.auth_api.zbj
import com.google.android.gms.internal.measurement.o00000oo_2
import com.google.android.gms.internal.measurement.zzao
import com.google.android.gms.internal.measurement.zzg
import com.google.android.gms.tasks.TaskCompletionSource
import containers.ArrayContainer
import database.M3UItemInsertionAdapter
import grouppath.PathBuilder
import grouppath.PathEntry
import inject.ValueFactory
import inject.ValueProvider
import pools.InstancePool
import textsegment.BoundaryIterator
import textsegment.SegmentFinder

internal class DualKeyAdapter(
    val primary: Any?,
    val secondary: Any?,
) : KeyedItemSource,
    o00000oo_2,
    SegmentFinder,
    RemoteCall<Api.AnyClient, Any?>,
    ValueFactory {

    /**
     * Secondary is an insertion adapter built on the same database, so both slots refer to one
     * WorkDatabase_Impl.
     */
    constructor(impl: WorkDatabase_Impl) : this(impl, M3UItemInsertionAdapter(impl, 0))

    constructor() : this(InstancePool(4), ArrayContainer<Any?>(16))

    /**
     * Takes the object returned by OooO0OO() on primary, stores value under the name held in
     * secondary, marks that name true in its OooO0Oo map, and returns that object.
     */
    override fun OooO00o(value: zzao): zzg {
        val copy = (primary as zzg).OooO0OO()
        val name = secondary as String
        copy.OooO0o(name, value)
        copy.OooO0Oo.put(name, true)
        return copy
    }

    // Next boundary whose character is not whitespace.
    override fun nextStartBoundary(offset: Int): Int {
        var i = offset
        while (true) {
            i = (secondary as BoundaryIterator).next(i)
            // -1 means the iterator has no further boundary, so the search stops there.
            if (i == -1) {
                return -1
            }
            val text = primary as CharSequence
            // A boundary at the very end of the text has no character to test, so the search ends
            // with -1 there instead of reading past the end.
            if (i == text.length) {
                break
            }
            // Example: in "a b" starting at 0, a boundary at 1 lands on the space and is skipped,
            // while one at 2 lands on 'b' and is returned.
            if (!Character.isWhitespace(text[i])) {
                return i
            }
        }
        return -1
    }

    /**
     * Steps backward until the boundary sits on a non-whitespace character; text[i] is read
     * without a bound check, so the iterator must return indices below the text length here.
     */
    override fun previousStartBoundary(offset: Int): Int {
        var i = offset
        do {
            i = (secondary as BoundaryIterator).previous(i)
            if (i == -1) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[i]))
        return i
    }

    /**
     * End boundaries are judged by the character just before them, so a boundary that follows
     * whitespace is skipped; in "a b" starting at 1, boundary 2 follows the space and is passed
     * over, and boundary 3 follows 'b' and is returned.
     */
    override fun nextEndBoundary(offset: Int): Int {
        var i = offset
        do {
            i = (secondary as BoundaryIterator).next(i)
            if (i == -1) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[i - 1]))
        return i
    }

    /**
     * The primary source is always asked with null; pivot only steers the trail collected from the
     * composer's current group.
     */
    override fun loadItems(pivot: Int?): List<PathEntry> {
        val list = (primary as KeyedItemSource).loadItems(null)
        val composer = secondary as OooO_2
        val group = composer.OooOo0O_4
        // A negative group means there is no current group, so only the primary items come back.
        if (group < 0) {
            return list
        }
        val trail = PathBuilder.collect(composer, pivot, group, composer.Oooo00O(group, composer.OooO0O0))
        // Primary items come first and the group trail is appended after them.
        return CollectionUtils.plus(list, trail)
    }

    override fun previousEndBoundary(offset: Int): Int {
        var i = offset
        do {
            i = (secondary as BoundaryIterator).previous(i)
            // Index 0 has no preceding character, so it cannot end a word, and accepting it would
            // make text[i - 1] read index -1.
            if (i == -1 || i == 0) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[i - 1]))
        return i
    }

    /**
     * Sends the RevokeAccessRequest in secondary to the client's service, together with a
     * RevokeAccessCallback built from primary that completes source. A Parcel is read back in the
     * order it was written, so the callback binder, request and metadata must keep this sequence.
     */
    @Throws(RemoteException::class)
    override fun OooO0oO(client: Api.AnyClient, source: TaskCompletionSource<Any?>) {
        val gmsClient: BaseGmsClient<*> = client as zbf
        val callback = RevokeAccessCallback(primary as zbad, source)
        val service: zba = gmsClient.service as zbj
        val request = secondary as RevokeAccessRequest
        Preconditions.checkNotNull(request)
        val metadata: ApiMetadata = zbaz.OooO00o()
        val parcel: Parcel = service.o00O0OO0()
        parcel.writeStrongBinder(callback)
        zbc.OooO0O0(parcel, request)
        zbc.OooO0O0(parcel, metadata)
        service.oo0o0O0(3, parcel)
    }

    /**
     * Both providers must yield Binding values; the pair keeps primary's value first and
     * secondary's value second.
     */
    override fun get(): Any {
        val first = (primary as ValueProvider).get() as Binding
        val second = (secondary as ValueProvider).get() as Binding
        return BindingPair(first, second)
    }
}
