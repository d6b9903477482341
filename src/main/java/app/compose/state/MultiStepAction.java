/*
 * Dispatches a two-argument call on id, with first and second cast to whatever each branch needs.
 * Id 0 is a composable body guarded by shouldExecute. Id 1 forwards a string, a callback and an
 * I/O failure to HttpsRemoteController.sendBackspaceCallback. Id 2 updates a navigation back stack
 * from a collection, and any other id renders HomeScreenKt.Content.
 */
package app.compose.state;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.navigation.NavigationSnapshots;
import app.picker.ComposeKeys;
import app.ui.home.HomeScreenKt;
import app.layout.lambdas.RoundedShape;
import com.common.impl.amazon.https.HttpsRemoteController;

import java.io.IOException;
import java.util.Collection;

/** Two-argument lambda whose behaviour is selected by {@link #id}. */
public final class MultiStepAction implements app.func.OooOOOO_2 {
    public final int id;
    public final Object first;
    public final Object second;

    public MultiStepAction(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                androidx.compose.runtime.OooO00o_2 composer = (androidx.compose.runtime.OooO00o_2) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ((PendingOps) this.first).getClass();
                    throw null;
                }
                // Reached only when shouldExecute returns false.
                composer.Oooo000();
                break;
            case 1:
                return HttpsRemoteController.sendBackspaceCallback(
                        (String) this.first, (app.func.OooOO0O_2) this.second, (oO00o0.Oooo0O0_2) obj, (IOException) obj2);
            case 2:
                androidx.compose.runtime.OooO00o_2 listComposer = (androidx.compose.runtime.OooO00o_2) obj;
                ((Integer) obj2).getClass();
                // The incoming Integer is ignored; the changed value is always
                // ComposeKeys.nextKey(1), so the callee receives the same flags on every call.
                int listChanged = ComposeKeys.nextKey(1);
                NavigationSnapshots.updateBackStack((SnapshotStateList) this.first, (Collection) this.second, listComposer, listChanged);
                break;
            default:
                androidx.compose.runtime.OooO00o_2 contentComposer = (androidx.compose.runtime.OooO00o_2) obj;
                ((Integer) obj2).getClass();
                // As in case 2, the flags come from nextKey(1) rather than from obj2.
                int contentChanged = ComposeKeys.nextKey(1);
                HomeScreenKt.Content((RoundedShape) this.first, (o0ooOO0.OooO_2) this.second, contentComposer, contentChanged);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Alternate constructor that takes id last, after first, second and an int.
     */
    public MultiStepAction(Object first, Object second, int flags, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }
}
