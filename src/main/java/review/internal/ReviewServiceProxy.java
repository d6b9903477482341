/*
 * Client-side binder proxy that marshals requestReviewFlow into a Parcel and sends it to the
 * remote review service. The layout must match what the service reads.
 */
package review.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class ReviewServiceProxy implements IReviewService, IInterface {
    public final IBinder remote;

    public ReviewServiceProxy(IBinder iBinder) {
        remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /**
     * Writes, in order, the interface token, the package name, an int 1 marking the Bundle as
     * present, the Bundle and the callback binder.
     */
    @Override
    public final void requestReviewFlow(String string, Bundle bundle, com.google.android.play.core.review.OooO0OO_2 callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        data.writeString(string);
        int i = ReviewServiceConstants.DEFAULT_FLAGS;
        data.writeInt(1);
        // Requires a non-null bundle, because the presence marker is always written as 1 and
        // writeToParcel is called unconditionally.
        bundle.writeToParcel(data, 0);
        data.writeStrongBinder(callback);
        try {
            // one-way call, no reply expected
            this.remote.transact(2, data, null, 1);
        } finally {
            // The Parcel is recycled even when transact throws, so it always goes back to the
            // pool.
            data.recycle();
        }
    }
}
