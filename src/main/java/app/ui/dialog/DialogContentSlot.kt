/*
 * Implements a three-argument function whose behaviour is fixed by kind and whose single captured
 * object is cast to what that branch needs. Kinds 0 and 1 treat the second argument as a Composer
 * and run a composable lambda with it, so they must be invoked inside an active composition; the
 * first and third arguments are never read. The content reads State.value inside the lambda, so a
 * change to the captured state recomposes the texts. Any other kind ignores every argument and
 * releases one semaphore permit.
 */
package app.ui.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.activity.HomeViewModel
import kotlinx.coroutines.sync.Semaphore
import androidx.compose.runtime.OooO0O0

/**
 * Shared content lambdas: an animated status label (kind 0), the content of a button
 * showing two values of a pair (kind 1) and a semaphore release on cancellation (other kinds).
 */
class DialogContentSlot(val kind: Int, val captured: Any) :
    Function3<Any?, Any?, Any?, Unit> {
    /**
     * Keeps only the state and always yields a kind-1 slot, so the state must hold a Pair<String,
     * String>? value.
     */
    constructor(homeViewModel: HomeViewModel, state: MutableState<*>) : this(
        kind = 1,
        captured = state
    )

    /**
     * The casts to generic State types cannot check their type argument at runtime, so a wrongly
     * typed captured value fails only when its value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // kind never changes after construction, so every call on one instance takes the same
        // branch.
        when (kind) {
            // Kind 0 needs a State<Boolean>: true and false each pick their own string and colour
            // resource for the same centred 13sp label.
            0 -> {
                val composer = p2 as Composer
                val state = captured as State<Boolean>
                val content: @Composable () -> Unit = {
                    Text(
                        text = stringResource(if (state.value) 2131952298 else 2131951860),
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 10.dp)
                            .fillMaxWidth(1.0f),
                        color = colorResource(if (state.value) 2131099818 else 2131099788),
                        fontSize = 13.sp,
                        textAlign = TextAlign.Center
                    )
                }
                // Composable lambdas compile to (Composer, Int) -> Unit; run the content with the given composer.
                (content as (Composer, Int) -> Unit).invoke(composer, 0)
            }
            // Kind 1 draws a 30 by 35 dp icon followed by a column of two single-line texts, one
            // per pair element.
            1 -> {
                val composer = p2 as Composer
                val state = captured as State<Pair<String, String>?>
                val content: @Composable () -> Unit = {
                    Image(
                        painter = painterResource(2131231440),
                        contentDescription = null,
                        modifier = Modifier.padding(end = 5.dp).size(30.dp, 35.dp)
                    )
                    Column {
                        // With a null pair the safe call yields null, and toString turns it into
                        // the literal text "null", which is then formatted into the string
                        // resource.
                        val first = stringResource(2131952165, state.value?.first.toString())
                        // Both lines go through HomeViewModel.coloredText with the same colour
                        // resource and are cut with an ellipsis beyond one line.
                        Text(
                            text = HomeViewModel.coloredText(colorResource(2131099830), first),
                            color = o0O0O00.OooOoOO_2.OooO0O0,
                            fontSize = 12.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        // The second element fills a different string resource, in the same way as
                        // the first.
                        val second = stringResource(2131951763, state.value?.second.toString())
                        Text(
                            text = HomeViewModel.coloredText(colorResource(2131099830), second),
                            color = o0O0O00.OooOoOO_2.OooO0O0,
                            fontSize = 12.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
                (content as (Composer, Int) -> Unit).invoke(composer, 0)
            }
            else -> {
                (captured as Semaphore).release()
            }
        }
    }
}
