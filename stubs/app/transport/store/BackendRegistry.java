/* Stand-in for Google data-transport's SQLite event store helpers (a renamed internal), named by app/core/TransportContextsLoader (DeviceControlManager cycle): a query function, and running a mapper on a cursor that is closed afterwards. */
package app.transport.store;

import android.database.Cursor;

public final class BackendRegistry {
    /** A function over the store's database or a query's cursor. */
    public interface BackendListener {
        Object apply(Object obj);
    }

    public static Object withCursor(Cursor cursor, events.EventMapper mapper) {
        try {
            return mapper.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
