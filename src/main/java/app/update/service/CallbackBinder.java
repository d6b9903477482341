/*
 * Binder base that receives callback transactions and dispatches them to CallbackStub methods.
 * Code 2 goes to onUpdateInfo and code 3 to onSessionStarted, each carrying an optional Bundle;
 * any other user code returns false.
 */
package app.update.service;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import app.core.TransportContextsLoader;

public class CallbackBinder extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the last user transaction are offered to the framework first
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) return true;
        } else {
            // Rejects parcels whose interface token does not match this binder's descriptor by
            // throwing SecurityException.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // This cast throws ClassCastException in any subclass that is not a CallbackStub.
        CallbackStub stub = (CallbackStub) this;
        if (code == 2) {
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            int defaultValue = ParcelDefaults.defaultFlags;
            // An int of 0 means the sender wrote a null bundle; any other value means a Bundle
            // follows.
            Bundle bundle = (Bundle) (data.readInt() != 0 ? creator.createFromParcel(data) : null);
            int dataAvail = data.dataAvail();
            // Leftover bytes mean the sender wrote more than this layout expects, so the call is
            // rejected with the unread size rather than handled half-read.
            if (dataAvail > 0)
                throw new BadParcelableException(TransportContextsLoader.concatIntString(dataAvail, "Parcel data not fully consumed, unread size: "));
            stub.onUpdateInfo(bundle);
            return true;
        } else if (code == 3) {
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            int defaultValue = ParcelDefaults.defaultFlags;
            Bundle bundle = (Bundle) (data.readInt() != 0 ? creator.createFromParcel(data) : null);
            int dataAvail = data.dataAvail();
            if (dataAvail > 0)
                throw new BadParcelableException(TransportContextsLoader.concatIntString(dataAvail, "Parcel data not fully consumed, unread size: "));
            stub.onSessionStarted(bundle);
            return true;
        } else {
            // Unknown codes return false, so the caller sees the transaction as unhandled.
            return false;
        }
    }
}
