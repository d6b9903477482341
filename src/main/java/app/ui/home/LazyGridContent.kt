/*
 * Fills a lazy grid in a fixed order: header, two items sharing the same view model, activity and
 * actions, an optional mini player banner, the recent items section and a footer section. Each
 * item wraps its content in a ComposableLambdaHolder with its own integer key. The banner's
 * presence depends on bannerVisibleState at the moment invoke runs.
 */
package app.ui.home

import android.app.Activity
import app.activity.HomeViewModel
import app.activity.ProViewModelHolder
import app.composable.ComposableLambdaHolder
import app.converters.BannerSpan
import app.converters.FooterSpan
import app.converters.HeaderSpan
import app.converters.SectionSpan
import app.lazygrid.LazyGridScope
import app.navigation.NavControllerHolder
import app.sections.SectionContent
import app.state.ObservableValue

class LazyGridContent(
    private val navigatorHolder: HomeViewModel,
    private val gridActivity: Activity,
    private val gridActions: NavControllerHolder,
    private val bannerVisibleState: ObservableValue,
    private val bannerState: ObservableValue,
    private val footerAction: ProViewModelHolder,
    private val emptyState: ObservableValue,
) : Function1<LazyGridScope, Unit> {

    override fun invoke(gridScope: LazyGridScope) {
        val headerSpan = HeaderSpan(12)
        val viewModel = navigatorHolder
        val actions = gridActions
        val activity = gridActivity
        val header = HeaderItemContent(viewModel, activity, actions, 0)
        // The header receives its own span object, while the two items that follow are added
        // without one.
        LazyGridScope.addItem(gridScope, headerSpan, ComposableLambdaHolder(166034943, header, true), 5)

        val gridItem = GridItemContent(viewModel, activity, actions)
        // This item and the next pass null as the span, unlike every other item added here.
        LazyGridScope.addItem(gridScope, null, ComposableLambdaHolder(-1546417048, gridItem, true), 7)

        val item = ItemContent(viewModel, activity, actions)
        LazyGridScope.addItem(gridScope, null, ComposableLambdaHolder(-888034169, item, true), 7)

        // Mini player banner only while it is visible
        if (bannerVisibleState.value as Boolean) {
            val bannerSpan = BannerSpan(6)
            val banner = BannerContent(bannerState)
            LazyGridScope.addItem(gridScope, bannerSpan, ComposableLambdaHolder(-1376464444, banner, true), 5)
        }

        val sectionSpan = SectionSpan(7)
        // The recent section and the footer share footerAction and emptyState, so both react to
        // the same state object.
        val recent = RecentItemsSection(viewModel, activity, footerAction, emptyState)
        LazyGridScope.addItem(gridScope, sectionSpan, ComposableLambdaHolder(-229651290, recent, true), 5)

        val footerSpan = FooterSpan(10)
        // The footer reuses SectionContent with the same four arguments as the recent section,
        // plus 2.
        val footer = SectionContent(viewModel, activity, footerAction, emptyState, 2)
        LazyGridScope.addItem(gridScope, footerSpan, ComposableLambdaHolder(428731589, footer, true), 5)
    }
}
