/*
 * A no-argument function that runs one of nineteen bodies, chosen by kind, against the single
 * target object given at construction. The bodies build interval content from a state's current
 * callback and register an autofill callback for a layout node. Others resolve a draggable state's
 * settled value, compile a filter pattern, or act on an activity or the application: reloading a
 * playlist, finishing a picker with result 200, showing a no-permission toast, launching a refresh
 * coroutine, or reporting whether a dialog is resumed. The rest delegate to static methods. Each
 * case casts target to the type it expects, so a mismatch between kind and target throws
 * ClassCastException.
 */
package app.cast;

import anchored.AnchorSet;
import anchored.DraggableState;
import autofill.AutofillCallback;
import autofill.AutofillController;
import core.VoidResult;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;
import model.RefreshTask;
import model.ScreenViewModel;
import modifier.ModifierNode;
import app.hex.FocusTreeUtils;
import node.OwnerLookup;
import node.TreeNode;
import popups.PopupManager;
import regex.PatternOption;
import regex.TextPattern;
import search.QueryFilter;
import state.FloatHolder;
import androidx.compose.runtime.MutableState;
import app.compose.state.ValueHolder;

import android.content.Context;
import android.widget.Toast;

import com.dalvevan.chromecast.ChromecastApp;
import com.dalvevan.chromecast.R;
import com.dalvevan.chromecast.cast.drive.picker.ui.PickerActivity;
import com.dalvevan.chromecast.iptv.page.IPTVPlayListActivity;
import com.dalvevan.chromecast.ui.ChromecastBaseBindingActivity;
import com.dalvevan.chromecast.ui.view.ExitAdDialog;
import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.impl.e6;
import com.chartboost.sdk.impl.id;
import com.chartboost.sdk.impl.kk;
import com.chartboost.sdk.impl.l0;
import com.chartboost.sdk.impl.qf;
import com.chartboost.sdk.impl.x5;
import com.inmobi.media.Ld;
import com.inmobi.media.Rk;
import com.inmobi.media.Xn;
import com.inmobi.media.bc;

import kotlin.jvm.functions.Function0;

// Holds several lambda bodies; `kind` selects the one to run.
public final class SwitchFunction0 implements Function0 {
    /**
     * Values 0 to 17 select a case; any other value runs the default body, which casts target to
     * bc.
     */
    public final int kind;
    public final Object target;

    public SwitchFunction0(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                // The state's current value must be a Function1; it is read each time invoke runs,
                // not at construction.
                final Function1 confirmStateChange =
                        (Function1) ((MutableState) target).getValue();
                return new IntervalContent(confirmStateChange);
            }
            case 1: {
                final ModifierNode composer = (ModifierNode) target;
                final TreeNode node = FocusTreeUtils.requireLayoutNode(composer);
                // A deactivated node registers nothing.
                if (!node.isDeactivated) {
                    final androidx.compose.ui.platform.OooO00o_2 owner =
                            (androidx.compose.ui.platform.OooO00o_2) OwnerLookup.requireOwner(node);
                    // Registration happens only when this static check passes and the owner has an
                    // autofill controller.
                    if (androidx.compose.ui.platform.OooO00o_2.OooOO0O()) {
                        final AutofillController viewTreeObserver = owner.o00oO0o_3;
                        if (viewTreeObserver != null) {
                            // The callback is keyed by the node's semantics id and holds both the
                            // controller and the node.
                            viewTreeObserver.tracker.listeners.put(
                                    node.semanticsId,
                                    new AutofillCallback(viewTreeObserver, node));
                        }
                    }
                }
                return VoidResult.INSTANCE;
            }
            case 2: {
                final DraggableState state = (DraggableState) target;
                Object finalValue = ((ValueHolder) state.dragTarget).getValue();
                // A non-null drag target is returned as it is; the anchor search below runs only
                // when no drag target is set.
                if (finalValue == null) {
                    final float target = ((FloatHolder) state.offsetState).getFloatValue();
                    // A NaN offset leaves nothing to compare, so the else branch returns the
                    // current value.
                    if (!Float.isNaN(target)) {
                        Object temp = ((ValueHolder) state.currentValueState).getValue();
                        final AnchorSet delta = state.getAnchors();
                        final float offset = delta.positionOf(temp);
                        // When the current value's anchor sits exactly at the offset, or has no
                        // position (NaN), the current value is kept.
                        if (!((offset == target) || (Float.isNaN(offset)))) {
                            final Object nextValue;
                            // The search direction follows where the offset lies relative to the
                            // current anchor: anchor 0 and offset 30 call closestAnchor(30, true),
                            // while offset -30 calls closestAnchor(-30, false).
                            if (offset < target) {
                                nextValue = delta.closestAnchor(target, true);
                            } else {
                                nextValue = delta.closestAnchor(target, false);
                            }
                            // If no anchor is found in that direction, the current value is kept.
                            finalValue = (nextValue != null) ? nextValue : temp;
                        } else {
                            finalValue = temp;
                        }
                    } else {
                        finalValue = ((ValueHolder) state.currentValueState).getValue();
                    }
                }
                return finalValue;
            }
            case 3: {
                final QueryFilter filter = (QueryFilter) target;
                // With no pattern there is nothing to compile, so null is returned.
                if (filter.pattern == null) {
                    return null;
                }
                final PatternOption option = PatternOption.IGNORE_CASE;
                return new TextPattern(filter.pattern, 0);
            }
            case 4: {
                int i = IPTVPlayListActivity.companionId;
                ((IPTVPlayListActivity) target).reloadList();
                return VoidResult.INSTANCE;
            }
            case 5: {
                int i = PickerActivity.STABLE_FLAGS;
                PickerActivity pickerActivity = (PickerActivity) target;
                // The result code is set before finish so the caller receives 200.
                pickerActivity.setResult(200);
                pickerActivity.finish();
                return VoidResult.INSTANCE;
            }
            case 6: {
                int i = ChromecastBaseBindingActivity.companionId;
                final PopupManager popupType = PopupManager.INSTANCE;
                // Popup state is reset before the toast is shown.
                PopupManager.reset();
                // The target must be the application object; it also supplies the no_permission
                // string.
                final Context context = (ChromecastApp) target;
                Toast.makeText(context, context.getString(R.string.no_permission),
                        Toast.LENGTH_SHORT).show();
                return VoidResult.INSTANCE;
            }
            case 7: {
                // RefreshTask is launched in the scope derived from the view model, with the default
                // context and start.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(
                        (ScreenViewModel) target), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshTask((ScreenViewModel) target,
                                null));
                return VoidResult.INSTANCE;
            }
            case 8: {
                // Returned boxed as a Boolean.
                return ((ExitAdDialog) target).isResumed();
            }
            case 9: {
                // Cases 9 through 17 and the default pass the target to a static method and return
                // its result; each calls a method on the target's own type except case 12, which
                // calls kk with a qf target.
                return Interstitial.OooO00o((Interstitial) target);
            }
            case 10: {
                return e6.f((e6) target);
            }
            case 11: {
                return id.n((id) target);
            }
            case 12: {
                return kk.a((qf) target);
            }
            case 13: {
                return l0.j((l0) target);
            }
            case 14: {
                return x5.a((x5) target);
            }
            case 15: {
                return Ld.d((Ld) target);
            }
            case 16: {
                return Rk.r((Rk) target);
            }
            case 17: {
                return Xn.l((Xn) target);
            }
            default:
                return bc.a((bc) target);
        }
    }
}
