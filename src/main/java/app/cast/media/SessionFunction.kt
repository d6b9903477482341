/*
 * A three-argument function whose kind picks its job. Kind 0 builds a stream URL for the
 * Chromecast profile through CastManager.buildUrl, and any other kind renders a text button as
 * composable content. All arguments arrive untyped and are cast, so a caller that passes the wrong
 * types for its kind gets a ClassCastException.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.cast.media

import androidx.compose.runtime.Composer
import app.ads.TextButtonComposable
import app.core.AdUtils
import app.core.ValueSupplier
import app.layout.lambdas.ButtonScope
import app.stream2.StreamRegistry
import app.ui.res.ColorResolver
import app.ui.text.ButtonTextColor

class SessionFunction(private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when (kind) {
            0 -> {
                // For kind 0 the arguments are, in order, the target URL, the extension and the
                // fallback flag.
                val targetUrl = arg1 as String
                val ext = arg2 as String
                val isFallback = arg3 as Boolean
                return CastManager.buildUrl(targetUrl, ext, isFallback, StreamRegistry.StreamProfile.CHROMECAST)
            }
            else -> {
                // For other kinds the arguments are the button scope, the composer and the change
                // flags; the scope is cast but not used below.
                val sec = arg1 as ButtonScope
                val composer = arg2 as Composer
                val changed = (arg3 as Int)
                // arg3 holds the Compose change flags. For example, changed = 16 gives 16 and 0x11
                // = 16, so the first argument is false. Changed = 17 gives true, with changed and
                // 1 = 1.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The text and the colour are looked up through the composer during
                    // composition.
                    val text = ValueSupplier.getString2(2131952433, composer)
                    val cornerRadius = with(AdUtils) { 17.packIntAsLong() }
                    val box = ColorResolver.resolve(2131099803, composer)
                    TextButtonComposable.Text(
                        text, null, box, cornerRadius, ButtonTextColor.DEFAULT, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 1597440, 0, 262058
                    )
                } else {
                    // When the flags show nothing changed and the composer allows skipping, the
                    // button is not emitted again this time.
                    composer.skipToGroupEnd()
                }
                // Unit is returned because content lambdas produce no value.
                return Unit
            }
        }
    }
}
