/*
 * Pairs one target object with a fixed kind and, on invoke, performs that kind's action on the
 * target. Actions include reading state, scheduling a capture update or invalidation for a layout
 * node, building a shader, closing a page, waiting on a latch, or delegating to a library static.
 * Every branch casts the target, so the caller must pass a target of the type its kind expects, or
 * a ClassCastException results. Any Throwable is rethrown unchanged via sneakyThrow. Branches that
 * run only for their effect return VoidValue.INSTANCE.
 */
package app.ui2;

import android.graphics.Shader;

import androidx.compose.ui.platform.AndroidComposeView;

import app.activity.ProViewModel;
import app.ads.ErrorState;
import app.brush.ShaderBrushState;
import app.capture.CaptureManager;
import app.capture.CaptureUpdate;
import app.compose.state.MutableStateHolder;
import app.compose.state.ValueHolder;
import app.drawing.DrawingNode;
import app.flow.StateCell;
import app.hex.FocusTreeUtils;
import app.hex.NodeInvalidation;
import app.hex.OwnerLookup;
import app.hex.TreeNode;
import app.http.builders.ModifierNode;
import kotlin.Lazy;
import app.lang.ValueBox;
import app.lang.VoidValue;
import app.layoutinfo.ListLayoutInfo;
import app.listing.ListSource;
import app.picker.LazySemanticsNode;
import app.sync.Gate;
import app.units.Offset3;

import com.dalvevan.chromecast.ui.ChromecastBaseBindingActivity;
import com.chartboost.sdk.impl.j2;
import com.chartboost.sdk.impl.n1;
import com.chartboost.sdk.impl.zh;
import com.chartboost.sdk.internal.clickthrough.EmbeddedBrowserActivity;
import com.inmobi.media.Ej;
import com.inmobi.media.Rk;
import com.inmobi.media.Xn;
import com.inmobi.media.d_2;
import com.inmobi.media.vf;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ActivityCallback implements Function0 {
    public final Object target;
    public final int kind;

    /**
     * Takes the kind first and the target second, the reverse of the field order.
     */
    public ActivityCallback(int i, Object target) {
        this.kind = i;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    return ((ScrollingNode) this.target).state;
                case 1:
                    return ((LazySemanticsNode) this.target).prefetchState.read();
                case 2:
                    TreeNode node = FocusTreeUtils.requireLayoutNode((ModifierNode) this.target);
                    // A released node is skipped entirely, so neither the owner lookup nor a
                    // capture update happens for it.
                    if (!node.released) {
                        AndroidComposeView view = (AndroidComposeView) OwnerLookup.requireOwner(node);
                        // An update is queued only when AndroidComposeView.OooOO0O() returns true
                        // and the view has a capture manager; otherwise this branch does nothing.
                        if (AndroidComposeView.OooOO0O()) {
                            CaptureManager captureManager = view.o00oO0o_3;
                            if (captureManager != null) {
                                // The new CaptureUpdate is stored in the manager's pending events
                                // under the node's id.
                                captureManager.events.pending.put(node.id, new CaptureUpdate(captureManager, node));
                            }
                        }
                    }
                    return VoidValue.INSTANCE;
                case 3:
                    NodeInvalidation.invalidate((DrawingNode) this.target);
                    return VoidValue.INSTANCE;
                case 4:
                    ((ErrorState) this.target).dismiss();
                    return Boolean.TRUE;
                case 5:
                    return (ListLayoutInfo) ((MutableStateHolder) this.target).getValue();
                case 6:
                    ShaderBrushState brushState = (ShaderBrushState) this.target;
                    Shader shader = null;
                    // 9205357640488583168L marks an unspecified size
                    if (((Offset3) ((ValueHolder) brushState.size).getValue()).packed != 9205357640488583168L) {
                        MutableStateHolder sizeState = brushState.size;
                        if (!Offset3.isEmpty(((Offset3) ((ValueHolder) sizeState).getValue()).packed)) {
                            long packedSize = ((Offset3) ((ValueHolder) sizeState).getValue()).packed;
                            shader = brushState.brush.createShader(packedSize);
                        }
                    }
                    return shader;
                case 7:
                    // A null box and a null first element both yield a new empty ArrayList, so
                    // this kind never returns null. A non-null list is returned as it is.
                    ValueBox box = (ValueBox) ((Lazy) ((ListSource) this.target).items).getValue();
                    List list = box == null ? null : (List) box.first;
                    return list == null ? new ArrayList() : list;
                case 8:
                    int i = ChromecastBaseBindingActivity.companionId;
                    ((ChromecastBaseBindingActivity) this.target).getController().handleAction();
                    return VoidValue.INSTANCE;
                case 9:
                    ProViewModel proViewModel = (ProViewModel) this.target;
                    Boolean hidden = Boolean.FALSE;
                    StateCell visibleState = proViewModel.visibleState;
                    // The visible state is set to false before the page is closed.
                    visibleState.update(null, hidden);
                    proViewModel.closePage();
                    return VoidValue.INSTANCE;
                case 10:
                    // Kinds 10 to 13 and 15 onward pass the target to a static call and return its
                    // result unchanged.
                    return EmbeddedBrowserActivity.a((EmbeddedBrowserActivity) this.target);
                case 11:
                    return j2.a((j2) this.target);
                case 12:
                    return n1.d((n1) this.target);
                case 13:
                    return zh.c((Lazy) this.target);
                case 14:
                    ((Gate.Waiter) this.target).latch.await();
                    return VoidValue.INSTANCE;
                case 15:
                    return Ej.m((String) this.target);
                case 16:
                    return Rk.e((Rk) this.target);
                case 17:
                    return Xn.f((Xn) this.target);
                case 18:
                    return d_2.b((Function0) this.target);
                default:
                    return vf.c((vf) this.target);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
