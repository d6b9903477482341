/*
 * Forwards an IBinder and interface name to the no constructor, adding the RemoteServiceInterface
 * type.
 */
package app.core;

import dramerex.no;

import android.os.IBinder;

public final class BinderProxy3 extends no implements RemoteServiceInterface {
    public BinderProxy3(IBinder delegate, String interfaceName) {
        super(delegate, interfaceName);
    }
}
