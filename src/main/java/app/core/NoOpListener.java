/*
 * AdResultListener that discards every result, since onResult has an empty body.
 */
package app.core;

import ads.core.AdResult;
import ads.core.AdResultListener;

public final class NoOpListener implements AdResultListener {
    @Override // ads.core.AdResultListener
    public final void onResult(AdResult adResult) {
    }
}
