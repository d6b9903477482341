package dbutil

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow as roomColumnIndexOrThrow

// Room's cursor helpers (androidx.room.util.CursorUtil) under the name the generated DAOs use.
object CursorHelper {
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int = roomColumnIndexOrThrow(cursor, name)
}
