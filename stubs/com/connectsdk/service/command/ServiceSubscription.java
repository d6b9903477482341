// Stand-in for Connect SDK's ServiceSubscription (the SDK is not served): a running subscription
// and its listeners.
package com.connectsdk.service.command;

import java.util.List;

public interface ServiceSubscription<T> {
    void unsubscribe();

    T addListener(T listener);

    void removeListener(T listener);

    List<T> getListeners();
}
