/*
 * Draws a full-screen tutorial dialog with a width-filling image at the top, a vertically centered
 * block of picture, bold title and body text, and a close button at the top-start corner.
 * ConstraintLayout places these three pieces independently, so they overlap instead of stacking.
 * The caller supplies only a vertical offset for the close button and the callback run when it is
 * tapped.
 */
package app.guide.scene

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

@Composable
fun TutorialDialog(topOffset: Dp, onClose: () -> Unit) {
    // Later children are drawn over earlier ones here, so the close button, declared last, sits
    // above both the top image and the centered column.
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (iconRef, titleRef, closeRef) = createRefs()
        Image(
            painter = painterResource(2131230914),
            contentDescription = "",
            modifier = Modifier.fillMaxWidth().constrainAs(iconRef) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
            },
            contentScale = ContentScale.FillWidth
        )
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight().constrainAs(titleRef) {
                // Linking both top and bottom to the parent centers the column vertically, and
                // wrapContentHeight keeps it from stretching to full height.
                linkTo(top = parent.top, bottom = parent.bottom)
            }
        ) {
            // The 56dp horizontal padding is applied before aspectRatio, so the height is derived
            // from the padded width: on a 360dp-wide screen the image is 248dp wide.
            Image(
                painter = painterResource(2131231147),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth().padding(horizontal = 56.dp).aspectRatio(0.97769517f),
                contentScale = ContentScale.FillWidth
            )
            // Modifiers apply in order, so the 84dp top gap and the 34dp side insets both lie
            // outside the centered text.
            Text(
                text = stringResource(2131952413),
                modifier = Modifier.padding(top = 84.dp).padding(horizontal = 34.dp)
                    .align(Alignment.CenterHorizontally),
                color = Color.White,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(2131952412),
                modifier = Modifier.padding(top = 10.dp).padding(horizontal = 34.dp)
                    .align(Alignment.CenterHorizontally),
                color = colorResource(2131099725),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        }
        // topOffset is added to the fixed 10dp top padding, so with a 24dp offset the button
        // starts 34dp from the top.
        IconButton(
            onClick = { onClose() },
            modifier = Modifier.padding(top = 10.dp + topOffset).size(44.dp).constrainAs(closeRef) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
            },
            content = TutorialDialogLambdas.closeButtonContent
        )
    }
}
