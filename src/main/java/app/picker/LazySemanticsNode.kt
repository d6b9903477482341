package app.picker

import app.converters.MultiTaskFunction
import app.converters.SwitchFunction0
import app.coroutines.CoroutineScope
import app.hex.SemanticsModifierNode
import androidx.compose.ui.Modifier
import app.reflect.PropertyGetter
import app.semantics.AccessibilityAction
import app.semantics.ActionFunction
import app.semantics.ScrollAxisRange
import app.semantics.SemanticsActions
import app.semantics.SemanticsExtensions
import app.semantics.SemanticsProperties
import app.semantics.SemanticsReceiver
import app.ui2.ActionLambda
import app.ui2.ActivityCallback
import app.ui2.Orientation

/**
 * Modifier node that exposes the semantics of a lazy layout: index lookup by key, the scroll axis range,
 * scroll actions and the collection info of [prefetchState].
 */
class LazySemanticsNode(
    var itemProvider: PropertyGetter,
    var prefetchState: LazySemanticState,
    var orientation: Orientation,
    var scrollEnabled: Boolean,
) : Modifier.Node(), SemanticsModifierNode {

    // Maps an item key to its index by reading the current item provider.
    val traversalDispatcher = SemanticsDispatcher(0, this)

    // Set by [initScrollAndPrefetch].
    lateinit var scrollAxisRange: ScrollAxisRange

    // Non-null only when [scrollEnabled] is true.
    var onPrefetchRequest: ActionLambda? = null

    /**
     * Runs after the property initializers above, so the null set on onPrefetchRequest cannot
     * overwrite what this call assigns.
     */
    init {
        initScrollAndPrefetch()
    }

    override fun applySemantics(root: SemanticsReceiver) {
        SemanticsExtensions.applyDefaults(root)
        root.set(SemanticsProperties.IndexForKey, traversalDispatcher)

        // Only one axis range is published; any orientation other than Vertical is reported as
        // horizontal.
        if (orientation == Orientation.Vertical) root.set(SemanticsProperties.VerticalScrollAxisRange, scrollAxisRange)
        else root.set(SemanticsProperties.HorizontalScrollAxisRange, scrollAxisRange)

        val scrollToIndex = onPrefetchRequest
        // With scrolling disabled the ScrollToIndex action is left out entirely, not set to a
        // no-op.
        if (scrollToIndex != null) root.set(SemanticsActions.ScrollToIndex, AccessibilityAction(null, scrollToIndex))

        val scrollDuringTraverseLambda = MultiTaskFunction(3, this)
        root.set(SemanticsActions.ScrollByOffset, AccessibilityAction(null, ActionFunction(0, scrollDuringTraverseLambda)))

        // Read again on every semantics pass, so it follows prefetchState's current contents.
        val cachedPrefetch = prefetchState.collectionInfo()
        root.set(SemanticsProperties.CollectionInfo, cachedPrefetch)
    }

    override fun shouldClearDescendants() = false

    // Coroutine body that scrolls to the item at [index].
    fun updateCachedSemanticsValues(index: Int): suspend CoroutineScope.() -> Unit = {
        prefetchState.scrollToItem(index)
    }

    /**
     * Both values are fixed when built; after scrollEnabled changes, call this again or the action
     * keeps matching the old flag.
     */
    fun initScrollAndPrefetch() {
        scrollAxisRange = ScrollAxisRange(SwitchFunction0(2, this), ActivityCallback(1, this))
        onPrefetchRequest =
            if (scrollEnabled)
                ActionLambda(1, this)
            else null
    }
}
