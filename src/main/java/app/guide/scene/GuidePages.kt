/*
 * Builds the onboarding guide's pages in Compose. GuideContainer picks by position among three
 * tool pages, a rate page and a final page that opens the Pro screen, and GuideButtonLabel words
 * the pager's button. Tool pages read their picture and title from two parallel resource arrays by
 * page index.
 */
package app.guide.scene

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.activity.ActivityLaunchTask
import app.activity.GuideViewModel
import app.activity.HomeViewModel
import app.profile.ui.CastPlayerType
import com.dalvevan.chromecast.R

/**
 * Index i of both arrays belongs to tool page i. Only 0 to 2 exist, so any other index that
 * reaches GuidePageScene throws.
 */
private val PAGE_IMAGES = intArrayOf(R.drawable.guide_page_mirror, R.drawable.guide_page_remote, R.drawable.guide_page_webvideo)
private val PAGE_TITLES = intArrayOf(R.string.guide_title_mirror, R.string.guide_title_remote, R.string.guide_title_webvideo)

/**
 * One page of the guide: pages 0 to 2 show the tools, page 3 asks for a rating, page 4 hands over
 * to the Pro page and the main screen.
 */
@Composable
fun GuideContainer(
    position: Int,
    viewModel: GuideViewModel,
    activity: Activity?,
    topPadding: Dp,
    imageHeight: Dp,
    onNext: () -> Unit,
) {
    when (position) {
        3 -> TutorialDialog(topOffset = topPadding) {
            // Closing the rate page moves on when GuideViewModel.shouldShowRatePage() is true;
            // otherwise it runs an ActivityLaunchTask for the activity.
            if (GuideViewModel.shouldShowRatePage()) onNext() else ActivityLaunchTask(viewModel, activity, true).invoke()
        }
        // LaunchedEffect(Unit) runs once when page 4 enters composition, not on each
        // recomposition, so the Pro screen is started once per visit.
        4 -> LaunchedEffect(Unit) {
            activity?.startActivity(
                Intent().setClassName(activity, HomeViewModel.PRO_SCREEN)
                    .putExtra("source", CastPlayerType.TUTORIAL.source)
            )
            // Runs after startActivity, and also runs when the activity is null and nothing was
            // started.
            viewModel.leaveGuide(activity, true)
        }
        else -> GuidePageScene(position, topPadding, imageHeight)
    }
}

@Composable
fun GuidePageScene(page: Int, topPadding: Dp, imageHeight: Dp) {
    // The column starts 40 dp below the caller's top padding.
    Column(
        modifier = Modifier.fillMaxSize().padding(top = topPadding + 40.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(PAGE_IMAGES[page]),
            contentDescription = null,
            modifier = Modifier.height(imageHeight).fillMaxWidth(),
        )
        Text(
            text = stringResource(PAGE_TITLES[page]),
            modifier = Modifier.padding(top = 32.dp, start = 34.dp, end = 34.dp),
            color = Color.White,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    }
}

/** The guide button's word: the last tool page leaves the tools. */
@Composable
fun GuideButtonLabel(pagerState: PagerState) {
    Text(
        text = stringResource(if (pagerState.currentPage < 2) R.string.guide_next else R.string.guide_start),
        color = Color.White,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
    )
}
