/*
 * Keeps one mutable Cursor in a public field, null until assigned.
 */
package app.runtime;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;

    public CursorHolder() {
        throw null;
    }

    public CursorHolder(int i) {
    }
}
