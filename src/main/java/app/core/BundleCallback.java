/*
 * Callback that receives a Bundle along with a suspend continuation handle.
 */
package app.core;

import android.os.Bundle;

import app.coroutines.SuspendHandle;

public interface BundleCallback {
    Object handleBundle(Bundle bundle, SuspendHandle continuation);
}
