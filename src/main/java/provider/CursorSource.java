/*
 * Single-method contract that returns the Cursor queried for a Uri.
 */
package provider;

import android.database.Cursor;
import android.net.Uri;

public interface CursorSource {
    Cursor query(Uri uri);
}
