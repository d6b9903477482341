/*
 * Transform that accepts an rm2 only if the owner's checks pass, returning Boolean.TRUE and
 * otherwise failing with y53.
 */
package app.core;

import dramerex.rm2;
import dramerex.w53;
import dramerex.y53;
import dramerex.yk0;

import app.function.Transform;

public final class ResultFunction implements Transform {
    public final w53 owner;

    public ResultFunction(w53 w53) {
        this.owner = w53;
    }

    public final Object apply(Object obj) {
        w53 w53 = this.owner;
        rm2 rm2 = (rm2) obj;
        // w53.c.b runs before the null test, so it also receives null; on rejection the
        // invalid-metadata event is logged and y53(1) is thrown.
        if (!w53.c.b(rm2) || rm2 == null) {
            w53.d.b(yk0.EVENT_ID_DG_ENGINE_INIT_SKIP_INVALID_METADATA);
            throw new y53(1);
        }
        return Boolean.TRUE;
    }
}
