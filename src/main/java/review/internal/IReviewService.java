/*
 * Binder interface with one call that asks the remote service to start a review flow for a
 * package.
 */
package review.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IReviewService extends IInterface {
    /**
     * Takes a package name, an extras Bundle and a callback that the service uses to report back.
     */
    void requestReviewFlow(String string, Bundle bundle, com.google.android.play.core.review.OooO0OO_2 callback) throws RemoteException;
}
