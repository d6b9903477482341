/*
 * Gives a lazy layout the item provider, scope content and interval list it reads items from.
 */
package app.compose

import androidx.compose.foundation.lazy.layout.OooO0O0_2
import app.picker.LazyIntervalContent
import app.scope.LazyScopeContent

interface LazyItemSource : OooO0O0_2 {
    val itemProvider: LazyIntervalContent
    val layoutState: LazyScopeContent
    val intervals: IntervalList
}
