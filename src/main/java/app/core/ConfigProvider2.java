/*
 * au0 subclass whose constructor only passes it ue.OooO0OO().
 */
package app.core;

import dramerex.au0;
import dramerex.ue;

public final class ConfigProvider2 extends au0 {
    public ConfigProvider2() {
        super(ue.OooO0OO());
    }
}
