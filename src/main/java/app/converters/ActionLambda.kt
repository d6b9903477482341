/*
 * A single Function1 implementation stands in for several unrelated one-argument lambdas. The
 * constructor fixes caseIndex and one captured object, and invoke casts both the argument and the
 * capture to the types the chosen branch expects. A wrong pairing of index, capture and argument
 * type fails with a ClassCastException when invoke runs, not at construction. Branches 0 and 2
 * return disposables for an effect scope, branch 4 returns a Boolean and branch 7 returns a
 * one-element migration list. The other branches return Unit or whatever their static delegate
 * yields, and any index above 7 reaches the final delegate.
 */
package app.converters

import android.content.Context
import app.ads.core.AdsLogger
import app.ads.render.ButtonGroupRenderer
import app.ads.render.ButtonRendererBase
import app.cast.controller.CastController
import app.cast.viewmodel.PhotoCastViewModel
import app.compose.state.DisposableEffectScope
import app.geometry.LongBox
import app.picker.DisposableAction
import app.picker.PickerState
import app.prefs.PrefsDefaults
import app.prefs.PrefsMigration
import app.prefs.migration.MigrateBlock
import app.prefs.migration.MigrationDefaults
import app.prefs.migration.ShouldMigrateCheck
import app.prefs.store.PrefsStoreSpec
import app.registry.KeyRegistry
import com.chartboost.sdk.impl.gl
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Hd
import remote.common.media.local.LocalMediaItem

/**
 * Lambda whose body is selected by [caseIndex].
 */
class ActionLambda(
    @JvmField val caseIndex: Int,
    @JvmField val capture: Any?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val scope = p1 as DisposableEffectScope
                // The scope is ignored, and the returned ReleaseAction with index 0 releases the
                // captured controller and then its owner when the effect is disposed.
                ReleaseAction(0, capture as StateController)
            }
            1 -> {
                val offset = p1 as LongBox
                val renderer: ButtonRendererBase = capture as ButtonGroupRenderer
                // The callback fires only while the renderer is enabled, and the offset argument
                // plays no part in the decision.
                if (renderer.enabled) {
                    renderer.callback.invoke()
                }
                Unit
            }
            2 -> {
                val scope = p1 as DisposableEffectScope
                DisposableAction(0, capture as PickerState)
            }
            3 -> {
                val am = (capture as AdsLogger).mode
                // mode may be null, and in that case nothing is invalidated.
                am?.invalidateContentRect()
                Unit
            }
            4 -> {
                val key = (p1 as String)
                // This returns true only when the key is not yet registered, so with keys {"a"}
                // the key "b" gives true and "a" gives false.
                !(capture as KeyRegistry).keys().contains(key)
            }
            5 -> {
                val mi = p1 as LocalMediaItem
                // Casting starts before currentItem is assigned, so the view model shows the new
                // item only after castMedia returns.
                CastController.castMedia(mi, false)
                (capture as PhotoCastViewModel).currentItem = mi
                Unit
            }
            6 -> gl.a(capture as gl, p1 as Throwable)
            7 -> {
                val context = p1 as Context
                val sharedPreferencesName = (capture as PrefsStoreSpec).name
                val keysToMigrate = MigrationDefaults.keysToMigrate
                val shouldRunMigration = ShouldMigrateCheck(keysToMigrate, null)
                val migrate = MigrateBlock(3, null)
                val allKeys = PrefsDefaults.allKeys
                // Each call builds one PrefsMigration for the store named by the captured spec,
                // using the shared default key lists and a fresh check and migrate block.
                listOf(
                    PrefsMigration(
                        context,
                        sharedPreferencesName,
                        allKeys,
                        shouldRunMigration,
                        migrate
                    )
                )
            }
            else -> Hd.a(capture as Hd, p1 as InMobiNative)
        }
    }
}
