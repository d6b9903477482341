package app.core;

import android.os.IInterface;

/**
 * Declares no methods beyond those inherited from IInterface.
 */
public interface ServiceCallback extends IInterface {
}
