/*
 * Bundles several no-argument lambdas into one class. caseIndex selects which body runs, and
 * capture holds the object that body casts and uses. Each case returns either Unit or the value it
 * computes.
 */
package app.dispatch

import dramerex.ci3
import dramerex.di0
import dramerex.pa2
import dramerex.yy0
import app.core.SdkExtensionHelper
import app.core.SdkExtensionHelperLegacy
import app.core.SdkVersions
import app.sheetstate.CoroutineUtils
import app.textinput.TextInputSession
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class SwitchFunction0A(
    val caseIndex: Int,
    val capture: Any?,
) : Lambda(0), Function0<Any?> {

    override fun invoke(): Any? {
        // Any index other than 0, 1 or 2 falls into the last branch, which cancels the text input
        // session's scope.
        when (caseIndex) {
            0 -> {
                (capture as HomeViewModel).onBackCancelled()
                return Unit
            }
            1 -> {
                return yy0.a((capture as pa2).b)
            }
            2 -> {
                try {
                    val sdkInt = android.os.Build.VERSION.SDK_INT
                    // Android 13 or newer with a legacy extension reading of at least 5 uses the
                    // SDK extension version. Otherwise Android 12 or newer uses the extension 31
                    // version if it is at least 9. Every remaining case returns 0.
                    if (sdkInt >= android.os.Build.VERSION_CODES.TIRAMISU &&
                        SdkExtensionHelperLegacy.getSdkExtensionVersionLegacy() >= 5
                    ) {
                        val version = SdkExtensionHelper.getSdkExtensionVersion()
                        return version
                    }
                    if (sdkInt >= android.os.Build.VERSION_CODES.S) {
                        val ext = SdkVersions.getExtension31Version()
                        if (ext >= 9) {
                            return SdkVersions.getExtension31Version()
                        }
                    }
                    return 0
                } catch (e: Exception) {
                    // Any exception is passed, with a fixed label, to the a method of capture's d
                    // field, and the case still returns 0.
                    val heuristics = capture as di0
                    (heuristics.d as ci3).a("DeviceProperties.adServicesExtensionVersion", e)
                    return 0
                }
            }
            else -> {
                CoroutineUtils.cancel((capture as TextInputSession).sessionScope, null)
                return Unit
            }
        }
    }
}
