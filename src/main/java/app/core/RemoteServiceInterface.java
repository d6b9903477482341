/*
 * Extends Android's IInterface without adding methods, so implementers still supply only asBinder.
 */
package app.core;

import android.os.IInterface;

public interface RemoteServiceInterface extends IInterface {
}
