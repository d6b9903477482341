/*
 * Applies one of two behaviours chosen by kind. Kind 0 takes an fm2 handle with a w53 host as
 * target, rejects a null handle, and passes an EngineAction to the host's d under the VM-load
 * event, returning TRUE. Any other kind casts its input to PipelineItem and returns it.
 */
package app.core;

import dramerex.fm2;
import dramerex.w53;
import dramerex.y53;
import dramerex.yk0;

import android.os.Build;

import functional.ValueFunction;

public final class SwitchFunction implements ValueFunction {
    public final int kind;

    public final Object target;

    public SwitchFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0: {
                fm2 handle = (fm2) obj;
                w53 host = (w53) target;
                if (handle == null) {
                    // A null handle is signalled by throwing y53 with code 3 rather than by
                    // returning FALSE.
                    throw new y53(3);
                }
                // handle.b is made read-only only on API level 34 and above; on older levels it is
                // left as it is.
                if (Build.VERSION.SDK_INT >= 34) {
                    handle.b.setReadOnly();
                }
                host.d.a(yk0.EVENT_ID_DG_ENGINE_INIT_VM_LOAD, new EngineAction(0, host, handle));
                return Boolean.TRUE;
            }
            default:
                // Non-null inputs that are not PipelineItem fail with ClassCastException; null
                // passes through.
                return (pipeline.PipelineItem)obj;
        }
    }
}
