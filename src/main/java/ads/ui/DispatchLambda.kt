/*
 * Bundles four unrelated callbacks into one Function1, chosen by caseId, each reading its own
 * captured object. Case 0 shows a dialog and returns a handle that undoes it; case 1 returns the
 * manifest with matching responses rebuilt; case 2 stores a response under a lock; the last case
 * reports a watch error and closes the session.
 */
package ads.ui

import dramerex.b6
import dramerex.g1
import dramerex.g6
import dramerex.ih0
import dramerex.ue2
import dramerex.vr0
import dramerex.x70
import ads.model.AdResponseData
import app.core.AdResponseBuilder
import app.core.AdResponseListBuilder
import app.core.ManifestBuilder
import app.core.PoolBuilder
import app.file.watch.WatchFailure
import app.file.watch.WatchSession
import app.file.watch.WatchState

class DispatchLambda(
    @JvmField val caseId: Int,
    @JvmField val captured: Any?
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (caseId) {
        // Returning DialogDisposable ties later cleanup to this show call.
        0 -> with(captured as ComposeDialog) {
            show()
            DialogDisposable(this@with)
        }
        1 -> {
            var manifest = p1 as g1
            val renderer = captured as ue2
            val poolKey = renderer.b.name
            // The pool is looked up by the name of renderer.b and the list by renderer.c; if
            // either is absent, the manifest passed in is returned unchanged.
            val section = manifest.u().get(poolKey) as vr0?

            if (section != null) {
                val entries = section.o()
                val listKey = renderer.c
                val batch = entries.get(listKey) as g6?

                if (batch != null) {
                    val manifestBuilder = manifest.n() as ManifestBuilder
                    val sectionBuilder = section.n() as PoolBuilder
                    val batchBuilder = batch.n() as AdResponseListBuilder

                    // Matching responses with the value 3 are rebuilt with the value 2 in place
                    batchBuilder.responsesList.forEachIndexed { index, item ->
                        val card = item as b6
                        if (card.q() == renderer.a && card.`r$1`() == 3) {
                            val cardBuilder = card.n() as AdResponseBuilder
                            cardBuilder.setStatus(2)
                            val updated = cardBuilder.a() as b6
                            batchBuilder.b()
                            (batchBuilder.b as g6).a(index, updated)
                        }
                    }

                    // The changed list is written back from the inside out, list into pool and
                    // pool into manifest, so the returned manifest is a new build holding the
                    // updated cards.
                    sectionBuilder.putAdResponseLists(listKey, batchBuilder.a() as g6)
                    manifestBuilder.putPools(poolKey, sectionBuilder.a() as vr0)
                    manifest = manifestBuilder.a() as g1
                }
            }

            manifest
        }
        2 -> {
            val response = p1 as AdResponseData
            with(captured as x70) {
                val target: ih0 = this@with.b.j()
                // Setting l and calling a both happen under the target's monitor, so other code
                // synchronized on it never sees one step without the other.
                synchronized(target) {
                    target.l = response
                    target.a(response)
                }
            }
            Unit
        }
        else -> {
            val error = p1 as Throwable?
            val holder = captured as WatchState
            // A null error still leads to the close below; only a non-null one posts WatchFailure.
            if (error != null) {
                holder.events.post(WatchFailure(error))
            }
            if (holder.client.isInitialized()) {
                (holder.client.value as WatchSession).close()
            }
            Unit
        }
    }
}
