/*
 * Appends share targets to the source's item list. Each target is labelled with its app name and
 * wrapped in a ResolveShareItem that carries the context, resolve info and caller options. Nothing
 * is added when retryOptions is unset, the label is empty or no targets resolve. Otherwise the
 * added items sit between two separators.
 */
package app.globals

import android.content.Context
import android.content.pm.ResolveInfo
import app.ads.render.CacheMediaDataSource as ShareSource
import app.registry.LabelStyle
import app.tabs.ipc.Dispatcher
import app.tabs.ipc.ItemLabel
import app.tabs.ipc.ShareItem

object ShareTargetLoader {
    @JvmStatic fun load(
        source: ShareSource,
        context: Context,
        viewSupplierKind: Boolean,
        label: String,
        retryOptions: Long
    ) {
        if (!LabelStyle.isUnset(retryOptions) && label.isNotEmpty()) {
            val pm = context.packageManager
            // Globals.counter is invoked with the context and its result is cast to a list of
            // ResolveInfo; any other result type fails here.
            val infoList = Globals.counter.invoke(context) as List<ResolveInfo>
            if (infoList.isNotEmpty()) {
                source.items.add(Dispatcher.SEPARATOR)
                // The loop index becomes each item's ItemLabel, so labels run 0, 1, 2 and so on in
                // the order the targets were resolved.
                for (counter in infoList.indices) {
                    val info = infoList[counter]
                    source.items.add(
                        ShareItem(
                            ItemLabel(counter),
                            info.loadLabel(pm).toString(),
                            0,
                            ResolveShareItem(
                                context,
                                info,
                                viewSupplierKind,
                                label,
                                retryOptions
                            )
                        )
                    )
                }
                source.items.add(Dispatcher.SEPARATOR)
            }
        }
    }
}
