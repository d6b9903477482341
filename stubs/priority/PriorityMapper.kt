// Google's data-transport PriorityMapping under the name the renamed event-store copy uses.
package priority

import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.util.PriorityMapping

object PriorityMapper {
    fun fromInt(value: Int): Priority = PriorityMapping.valueOf(value)
}
