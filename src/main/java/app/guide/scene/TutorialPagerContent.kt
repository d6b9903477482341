/*
 * Picks the composable for each tutorial pager page. Page 3 shows TutorialDialog, page 4 shows
 * ProScene, and every other index shows GuidePageScene with the configured spacing. The
 * constructor holds the objects that the close actions on pages 3 and 4 are built from.
 */
package app.guide.scene

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import app.activity.GuideViewModel
import app.functions.LazyItemKeys
import app.functions.PagerScope
import app.functions.Payload
import app.profile.ui.CastPlayerType
import app.profile.ui.ProScene
import kotlinx.coroutines.CoroutineScope

class TutorialPagerContent(
    private val pagerState: LazyItemKeys,
    private val navController: GuideViewModel,
    private val activity: Activity,
    private val dialogHeight: Dp,
    private val tutorialState: CoroutineScope,
    private val pageSpacing: Float
) {

    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        if (page == 3) {
            // remember keeps the same GuideCloseAction across recompositions and builds a new one
            // only when one of these four keys changes. dialogHeight becomes the dialog's
            // close-button offset.
            val logicAction = remember(navController, activity, tutorialState, pagerState) {
                GuideCloseAction(navController, activity, tutorialState, pagerState)
            }
            TutorialDialog(topOffset = dialogHeight, onClose = logicAction)
        } else if (page == 4) {
            val castType = CastPlayerType.TUTORIAL
            var isActive = false
            // isActive is true only while the pager's current page is 4, so ProScene is told
            // whether this page is the one currently selected.
            if (pagerState.currentPage() == 4) {
                isActive = true
            }
            // Keyed only on navController and activity, so the Payload passed as onClosePro
            // survives recomposition until one of them changes.
            val logicAction = remember(navController, activity) {
                Payload(2, navController, activity)
            }
            ProScene(
                castType = castType,
                isCurrentPage = isActive,
                onClosePro = logicAction
            )
        } else {
            // Any index other than 3 or 4 lands here, including indices beyond 4.
            GuidePageScene(
                page = page,
                pageSpacing = pageSpacing
            )
        }
    }
}
