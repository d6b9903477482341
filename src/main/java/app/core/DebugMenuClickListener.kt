package app.core

import dramerex.cn3
import dramerex.ds
import dramerex.ef0
import dramerex.ew
import dramerex.mf0
import dramerex.mu0
import dramerex.rf0
import dramerex.zi3
import android.content.DialogInterface
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.CoroutineScope

/**
 * Click listener for the debug menu items. Launches the action matching the clicked index on
 * the menu's scope. The Ad Inspector indices are read at click time.
 */
class DebugMenuClickListener(
	private val firstOption: Int,
	private val owner: rf0,
	private val adInspectorSettingsIndex: IntRef,
	private val openAdInspectorIndex: IntRef,
	private val mediationOption: Int,
	private val resetOption: Int
) : DialogInterface.OnClickListener {

	override fun onClick(dialog: DialogInterface, which: Int) {
		val scope = owner.b
		val dispatchedBlock: suspend CoroutineScope.() -> Unit = when (which) {
			firstOption -> ef0(owner, null, 1)
			// The Ad Inspector indices are read on every click, so later changes to the refs
			// apply; if two options share a value, the earlier branch wins.
			adInspectorSettingsIndex.element -> cn3(owner, null, 2)
			openAdInspectorIndex.element -> ds(owner, null, 4)
			mediationOption -> ew(owner, null, 3)
			resetOption -> mf0(owner, null, 0)
			else -> {
				mu0.c("Unsupported debug menu option: $which", null)
				// An unknown index launches nothing, so the open flag is cleared here.
				owner.k.set(false)
				return
			}
		}
		zi3.a(scope, dispatchedBlock)
	}
}
