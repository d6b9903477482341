/*
 * Declares an empty android.os.Binder subclass that adds no members of its own.
 */
package cast;

import android.os.Binder;

public final class RemoteBinder extends Binder {
}
