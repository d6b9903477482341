package app.callback2

import java.util.ArrayList

// Content type for each input item: every item shares the null type
class ListItemSelector(val channels: ArrayList<*>) : Function1<Int, Any?> {
    override operator fun invoke(index: Int): Any? {
        // An out-of-range index still throws, though the element is discarded.
        channels[index]
        return null
    }
}
