/*
 * Android IInterface extension that declares no further methods.
 */
package app.core;

import android.os.IInterface;

public interface ServiceInterface
    extends IInterface{}
