/*
 * Loads from SQLite every transport context that has at least one stored event. It also serves as
 * a Remote Config success continuation, and offers static helpers that build strings.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

import androidx.recyclerview.widget.RecyclerView;

import app.transport.store.BackendRegistry;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public final class TransportContextsLoader implements BackendRegistry.BackendListener, SuccessContinuation {
    public static String concatIntString(int i, String str) {
        return new StringBuilder(str).append(i).toString();
    }

    public static String appendLong(long j, String str) {
        return new StringBuilder(str).append(j).toString();
    }

    /**
     * Appends the RecyclerView's exception label, then returns the builder's full text.
     */
    public static String appendViewState(RecyclerView view, StringBuilder sb) {
        sb.append(androidx.recyclerview.widget.RecyclerViewLabels.exceptionLabel(view));
        return sb.toString();
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        // The response is cast but not read, and the returned task is already complete with a null
        // result.
        com.google.firebase.remoteconfig.internal.OooO0OO_2.OooO00o_2 response = (com.google.firebase.remoteconfig.internal.OooO0OO_2.OooO00o_2) obj;
        return Tasks.forResult(null);
    }

    @Override // app.transport.store.BackendRegistry.BackendListener
    public Object apply(Object obj) {
        // The join with events keeps only contexts that have events. distinct removes the
        // duplicate rows the join produces when a context has several events. The rows are then
        // mapped by CursorEventMapper through BackendRegistry.withCursor.
        return (List) BackendRegistry.withCursor(((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new CursorEventMapper());
    }
}
