/*
 * au0 subclass whose constructor hands vw1.OooO0oo() to super.
 */
package app.core;

import dramerex.au0;
import dramerex.vw1;

public final class ReportBuilder extends au0 {
    public ReportBuilder() {
        super(vw1.OooO0oo());
    }
}
