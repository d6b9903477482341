/*
 * Handles three callback actions, chosen by kind. Kind 0 cancels the target CancellationSignal,
 * kind 1 stores a ju1 built from the NativeAdMapper in the target b03's d field, and any other
 * kind resizes the target PopupView.
 */
package lanrevan

import ads.ui.PopupView
import dramerex.b03
import dramerex.ju1
import android.os.CancellationSignal
import com.google.android.gms.ads.mediation.NativeAdMapper
import geometry.PackedSize
import kotlin.jvm.internal.Lambda

internal class CallbackLambda(
    val kind: Int,
    val target: Any?,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            // A null value skips the cancel.
            0 -> if (value != null) (target as CancellationSignal).cancel()
            1 -> {
                val wrappedMapper = ju1(value as NativeAdMapper)
                val holder = target as b03
                holder.d = wrappedMapper
            }

            else -> {
                val size = PackedSize((value as PackedSize).packedValue)
                val popupView = target as PopupView
                popupView.setPopupContentSize_fhxjrPA(size)
                // Runs after the new size is set, so the refresh sees it.
                popupView.refreshLayout()
            }
        }
    }
}
