/*
 * Runs one of many unrelated small actions chosen by an integer task id against a payload whose
 * type that id fixes, in the same pattern as ActivityTaskFunction. Branch 9 carries most of the
 * logic. Under the holder's lock it drains every queued callback group: it scans control words for
 * full slots, passes each slot's element to the group's callback and then clears the group. It
 * repeats while hasPending reports more work. Other branches compare sizes, compile a stored
 * pattern, check a reflected method, cancel a download, fetch a view model or start an activity;
 * ids 13 and above forward to static helpers.
 */
package app.converters

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.coroutines.ScopeOwner
import app.embedding.EmbeddingChecker
import app.httpbuilders.Holder
import app.layout.ViewHolderWrapper
import app.picker.LazySemanticsNode
import app.nodes.DownloadRegistry
import app.nodes.DownloadRunner
import app.providers.ViewModelProviders
import app.queue.QueueHolder
import app.activity.RemoteViewModel
import app.runtime.Counter
import app.runtime.SizeValue
import app.settings.ClientSetting
import app.sizing.SizePair
import app.support.ViewModelHelper
import app.tasks.DownloadTask
import app.cast.viewmodel.DropboxCastViewModel
import com.dalvevan.chromecast.ui.AudioBrowseActivity
import com.dalvevan.chromecast.ui.DropboxActivity
import com.chartboost.sdk.impl.i
import com.chartboost.sdk.impl.id
import com.chartboost.sdk.impl.kk
import com.chartboost.sdk.impl.l0
import com.chartboost.sdk.impl.n1
import com.chartboost.sdk.impl.w0
import com.chartboost.sdk.impl.zh
import com.inmobi.media.J3
import com.inmobi.media.Rk
import com.inmobi.media.Xn
import com.inmobi.media.s3
import com.inmobi.media.t2
import com.inmobi.media.vf
import java.lang.reflect.Modifier
import remote.market.google.iap.BillingController

/**
 * Same shape as ActivityTaskFunction: taskId picks the branch and payload is its only input, both
 * exposed as Java fields.
 */
class MultiTaskFunction(
    @JvmField val taskId: Int,
    @JvmField val payload: Any?
) : () -> Any? {

    override fun invoke(): Any? = when (taskId) {
        0 -> CoroutineUtils.contextOf((payload as ScopeOwner).coroutineContext)
        1 -> (payload as ComposeRunner).runCompose()
        // True when the held counter reports one or more; a holder that is not a Counter fails the
        // cast.
        2 -> ((payload as ViewHolderWrapper).holder as Counter).count() > 0
        3 -> {
            // Gives end minus start as a float, e.g. start 3 and end 10 gives 7.0, and a negative
            // value if end precedes start.
            val ls = payload as LazySemanticsNode
            (ls.prefetchState.end() - ls.prefetchState.start()).toFloat()
        }
        4 -> {
            // True only when the first size is strictly smaller; equal sizes give false.
            val pair = payload as SizePair
            (pair.first as SizeValue).size() < (pair.second as SizeValue).size()
        }
        5 -> {
            val holder = payload as Holder
            // Returns true once load returns, whatever load did.
            holder.adsHolder.load()
            true
        }
        6 -> {
            val task = payload as DownloadTask
            // Clears pending before cancelling, then runs stop and finish on two separate cancel
            // results, and finally removes the task from the registry.
            task.pending = null
            DownloadRunner.cancel(task).stop()
            DownloadRunner.cancel(task).finish()
            DownloadRegistry.remove(task)
            true
        }
        7 -> {
            val setting = payload as ClientSetting
            // A null stored pattern yields null rather than a Regex; a malformed one throws
            // PatternSyntaxException when compiled. Matching ignores case.
            val pattern = setting.stored.value as String?
            pattern?.let { Regex(it, RegexOption.IGNORE_CASE) }
        }
        8 -> {
            val checker = payload as EmbeddingChecker
            val windowExtensionsClass = checker.resolveClass()
            // If the class lacks setEmbeddingRules(Set), getMethod throws NoSuchMethodException
            // instead of this returning false.
            val method = windowExtensionsClass.getMethod("setEmbeddingRules", Set::class.java)
            Modifier.isPublic(method.modifiers)
        }
        9 -> {
            val holder = payload as QueueHolder
            // Runs the whole drain again whenever hasPending is true after the lock is released.
            do {
                synchronized(holder.lock) {
                    // synchronized lets the same thread re-enter the lock, so this flag is what
                    // makes a nested call from a callback skip the drain instead of walking tables
                    // already in use.
                    if (!holder.draining) {
                        holder.draining = true
                        try {
                            val table = holder.table
                            val entries = table.content
                            // Walks only entries 0 through size minus one.
                            val count = table.size
                            for (index in 0 until count) {
                                val callbackHolder = entries[index] as QueueHolder.CallbackHolder
                                val groupArray = callbackHolder.group
                                val elements = groupArray.items
                                val metadata = groupArray.control
                                // size is the index of the last control word to scan; a control
                                // array shorter than two words gives a negative value, and the
                                // group is cleared without being scanned.
                                val size = metadata.size - 2
                                if (size >= 0) {
                                    // Visit every full slot, eight control bytes per group
                                    var i = 0
                                    while (true) {
                                        var m = metadata[i]
                                        // Skips a word in which every byte has its high bit set
                                        // and its low bit clear; any other word is scanned byte by
                                        // byte.
                                        if ((m.inv() shl 7) and m and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                            // Gives 8 for every word before the last and 7 for the
                                            // last: for i < size, (i - size).inv() is non-negative
                                            // and shifts to 0; at i == size it is -1 and shifts to
                                            // 1.
                                            val slots = 8 - ((i - size).inv() ushr 31)
                                            for (j in 0 until slots) {
                                                // A byte below 128 (high bit clear) marks a full
                                                // slot; its element is at index i * 8 + j.
                                                if ((m and 0xFFL) < 128L) {
                                                    val item = elements[(i shl 3) + j]
                                                    callbackHolder.callback.invoke(item)
                                                }
                                                // Moves the next byte into the low eight bits, so
                                                // bytes are read from least to most significant.
                                                m = m shr 8
                                            }
                                            // Only the last word yields fewer than 8 slots, so the
                                            // scan ends here once that word is done.
                                            if (slots != 8) break
                                        }
                                        if (i == size) break
                                        i++
                                    }
                                }
                                // Runs only after every callback for this group has returned; if a
                                // callback throws, this group and later ones stay uncleared, while
                                // finally still resets draining.
                                groupArray.clear()
                            }
                        } finally {
                            holder.draining = false
                        }
                    }
                }
            } while (holder.hasPending())
            Unit
        }
        10 -> {
            val activity = payload as DropboxActivity
            val store = activity.viewModelStore
            val factory = activity.defaultViewModelProviderFactory
            val extras = activity.defaultViewModelCreationExtras
            val key = ViewModelHelper.createKey(extras, "defaultCreationExtras", store, factory, extras)
            // Same view model lookup as ActivityTaskFunction's branches 10 to 13, here for
            // DropboxActivity.
            ViewModelProviders.get(key, DropboxCastViewModel::class) as DropboxCastViewModel
        }
        11 -> {
            (payload as RemoteViewModel).setFlag(true)
            Unit
        }
        12 -> {
            // A null activity skips the launch; the task returns Unit either way.
            val context: Context? = payload as FragmentActivity?
            context?.startActivity(
                Intent(context, AudioBrowseActivity::class.java)
            )
            Unit
        }
        // Ids 13 to 25, and every other id, pass the cast payload to a static helper and return
        // its result; 20 passes an s3 payload to J3.b, and 23 uses the fully qualified n1, not the
        // imported n1 used by 17.
        13 -> i.a(payload as i)
        14 -> id.j(payload as id)
        15 -> kk.q(payload as kk)
        16 -> l0.i(payload as l0)
        17 -> n1.b(payload as n1)
        18 -> w0.b(payload as w0)
        19 -> zh.c(payload as zh)
        20 -> J3.b(payload as s3)
        21 -> Rk.g(payload as Rk)
        22 -> Xn.g(payload as Xn)
        23 -> com.inmobi.media.n1.e(payload as com.inmobi.media.n1)
        24 -> t2.e(payload as t2)
        25 -> vf.h(payload as vf)
        else -> BillingController.verifyPurchase(payload as BillingController)
    }
}
