/*
 * au0 subclass whose constructor only passes it wa1.OooO0oO().
 */
package app.core;

import dramerex.au0;
import dramerex.wa1;

public final class ResourceProvider extends au0 {
    public ResourceProvider() {
        super(wa1.OooO0oO());
    }
}
