/* Stand-in for Play Core's internal binder base (shrunk) that the review service and callback binders extend. */
package review.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class BaseBinderStub extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
