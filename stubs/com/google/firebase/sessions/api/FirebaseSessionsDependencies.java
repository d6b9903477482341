/* Stand-in for Firebase Sessions' subscriber registry (not served), named by o0oo0OOO/OooO0O0_2, which no job uses; it has no subscribers. */
package com.google.firebase.sessions.api;

import java.util.Collections;
import kotlin.coroutines.Continuation;

public final class FirebaseSessionsDependencies {
    public Object getRegisteredSubscribers(Continuation<?> continuation) {
        return Collections.emptyMap();
    }
}
