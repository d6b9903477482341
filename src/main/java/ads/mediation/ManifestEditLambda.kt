package ads.mediation

import dramerex.au0
import dramerex.cu0
import dramerex.g1
import dramerex.wk0
import android.os.Build
import app.support.ManifestBuilder

/**
 * Lambda whose behaviour depends on [tag]:
 * - 0: reads the enter or exit data for the given [VisibilityState] and always returns alpha 1f.
 * - else: copies the captured info, the device model and the captured string into a rebuilt manifest.
 */
class ManifestEditLambda(
    private val tag: Int,
    private val manifest: Any?,
    private val exitStateHolder: Any?
) : Function1<Any?, Any?> {

    override fun invoke(scope: Any?): Any? {
        when (tag) {
            0 -> {
                // The state is read but its value is discarded, so the result is 1f for every
                // state.
                when (scope as VisibilityState) {
                    VisibilityState.PreEnter -> (manifest as EnterStateHolder).state()
                    VisibilityState.Visible -> Unit
                    VisibilityState.PostExit -> (exitStateHolder as ExitStateHolder).state()
                }
                return 1f
            }

            else -> {
                val current: cu0 = scope as g1
                val builder: au0 = current.n() as ManifestBuilder
                val info = manifest as wk0
                val name = info.a
                // Every write to builder.b is preceded by a call to builder.b(), and the field is
                // re-read after each call rather than cached.
                builder.b()
                (builder.b as g1).d(name)
                builder.b()
                val withFlag = builder.b as g1
                // OR keeps any flag bits already set and only adds 2. Flag 8 is added the same way
                // further down.
                g1.OooO0Oo(withFlag, g1.OooO00o(withFlag) or 2)
                g1.OooO0o0(withFlag, info.b)
                // Device model string reported by the platform.
                val model = Build.MODEL
                builder.b()
                (builder.b as g1).c(model)
                builder.b()
                val withSecondFlag = builder.b as g1
                g1.OooO0Oo(withSecondFlag, g1.OooO00o(withSecondFlag) or 8)
                g1.OooO0OO(withSecondFlag, info.d)
                // For this tag the second argument holds a String, not an ExitStateHolder; any
                // other type makes the cast throw.
                val value = exitStateHolder as String
                builder.b()
                (builder.b as g1).b(value)
                return builder.a() as g1
            }
        }
    }
}
