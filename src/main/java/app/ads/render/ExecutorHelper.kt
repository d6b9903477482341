package app.ads.render

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.compose.platform.PlatformLocals
import app.compose.state.StaticLocal
import app.text.PlaceholderSpec
import app.text.StyledText
import app.text.TextStyleSpec
import app.text.font.FontFamilySpec
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

/** Cached result of the processor-count check. */
@JvmField
var multiCoreCache: Boolean? = null

/**
 * Supplies the executor read by prefetchTextLayout. A null value disables prefetching.
 */
@JvmField
val localLayoutExecutor = StaticLocal(LocalDefaultFactory(0))

/** Lays the text out ahead of time on the provided executor, if there is one. */
@Composable
fun prefetchTextLayout(
    text: StyledText,
    style: TextStyleSpec,
    fontResolver: FontFamilySpec.Resolver,
    placeholders: List<StyledText.Range<PlaceholderSpec>>
) {
    val executor = localLayoutExecutor.current as Executor?
    if (executor != null && isBackgroundLayoutEnabled(text.text.length)) {
        val layoutDirection = PlatformLocals.layoutDirection.current
        val density = PlatformLocals.density.current
        // The task is keyed on every input, so it is rebuilt only when one changes. Otherwise the
        // same task is resubmitted on each recomposition.
        val task = remember(style, layoutDirection, placeholders, text, density, fontResolver) {
            TextLayoutTask(style, layoutDirection, placeholders, text, density, fontResolver)
        }
        try {
            executor.execute(task)
        } catch (e: RejectedExecutionException) {
            // the layout is then simply not prepared ahead of time
        }
    }
}

/** Only mid-sized text on API 28+ devices with at least four cores qualifies. */
fun isBackgroundLayoutEnabled(length: Int): Boolean {
    // Text shorter than 8 or at least 1000 characters is never prefetched.
    if (Build.VERSION.SDK_INT >= 28 && length >= 8 && length < 1000) {
        // The processor count is read once and reused. Without synchronization, concurrent first
        // calls may each compute it, with the same result.
        if (multiCoreCache == null) {
            multiCoreCache = Runtime.getRuntime().availableProcessors() >= 4
        }
        if (multiCoreCache!!) {
            return true
        }
    }
    return false
}
