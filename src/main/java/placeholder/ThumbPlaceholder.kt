package placeholder

import android.graphics.drawable.ColorDrawable

/** What a cast video's thumbnail shows until (or unless) its picture loads: plain dark grey. */
class ThumbPlaceholder : ColorDrawable(0xFF3A3A3A.toInt())
