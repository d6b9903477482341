/*
 * Displays a referral badge in a full-screen dialog: ReferralWelcomeDialog opens the dialog with
 * LottieReferralBadge inside and calls onFinished after 1500 ms. The badge draws a Lottie
 * animation above a large centred text on a translucent black backdrop. Dismiss requests are
 * ignored, so the dialog stays until the caller reacts to onFinished.
 */
package app.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.delay
import androidx.compose.runtime.Oooo0o0

@Composable
fun ReferralWelcomeDialog(onFinished: () -> Unit) {
    // Finishes on its own after a short delay.
    LaunchedEffect(Unit) { delay(1500L); onFinished() }
    Dialog(
        onDismissRequest = { },
        properties = ads.ui.Oooo00O_2(false, false, false)
    ) {
        LottieReferralBadge()
    }
}

@Composable
fun LottieReferralBadge(modifier: Modifier = Modifier) {
    // The composition loads asynchronously; until it is ready comp is null and LottieAnimation
    // draws nothing.
    val comp by rememberLottieComposition(LottieCompositionSpec.RawRes(0))
    Box(
        Modifier.fillMaxSize().background(Color(0xB3000000)),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            LottieAnimation(comp, modifier = Modifier.size(140.dp, 100.dp))
            Text(
                text = stringResource(2131952426),
                modifier = Modifier.padding(horizontal = 10.dp).offset(y = (-30).dp),
                color = o0O0O00.OooOoOO_2.OooO0OO,
                fontSize = 34.sp,
                fontWeight = o0000oOo.OooOO0o_2.Oooo0o0,
                textAlign = TextAlign.Center
            )
        }
    }
}
