/*
 * Client-side Binder proxy for RemoteService that turns sendData into a blocking transaction with
 * code 8. It writes the interface token, a marker, the request and an optional callback binder,
 * then reads the reply so a remote exception comes back to the caller.
 */
package app.core;

import dramerex.gg0;
import dramerex.no;
import dramerex.yj3;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteServiceProxy extends no implements RemoteService {
    public RemoteServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    @Override
    public final void sendData(gg0 request, yj3 callback) {
        try {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(this.b);
            int defaultValue = Constants.DEFAULT_VALUE;
            // The 1 precedes the request body, and the receiving side must read the fields in this
            // same order: marker, request, callback binder.
            data.writeInt(1);
            request.writeToParcel(data, 0);
            if (callback == null) {
                data.writeStrongBinder(null);
            } else {
                data.writeStrongBinder(callback);
            }
            Parcel reply = Parcel.obtain();
            try {
                // Flags 0 make the call block until the remote side replies; readException then
                // rethrows any exception written into the reply.
                this.a.transact(8, data, reply, 0);
                reply.readException();
            } finally {
                // Both parcels are recycled even when transact or readException throws.
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            // Any failure, checked ones included, leaves this method as is and is not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as RemoteException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
