/*
 * Packs several unrelated no-argument actions into one Function0: the constructor stores a kind
 * and two objects, and invoke switches on kind, casting target and argument to the types that
 * branch needs and calling into them. Kinds 0 to 7 each have their own branch and every other kind
 * goes to id.k. Most branches return Unit, kind 1 returns Boolean.TRUE and the default returns
 * whatever id.k gives.
 */
package app.converters;

import app.ads.AdController;
import app.callback2.RemoteBtnData;
import app.activity.HomeViewModel;
import app.jobs.ControllerTask;
import app.session.SessionManager;
import app.stats.EventTracker;

import android.app.Activity;
import android.widget.Toast;

import com.dalvevan.chromecast.ui.view.LoadingDialog;
import com.chartboost.sdk.impl.id;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class ActionFunction0 implements Function0 {
    /**
     * Selects the branch in invoke; any value outside 0 to 7, negative ones included, falls to the
     * default branch.
     */
    public final int kind;
    /**
     * Both captured objects are cast per branch, so each kind must be paired with objects of the
     * types that branch expects or invoke throws ClassCastException.
     */
    public final Object target;
    public final Object argument;

    public ActionFunction0(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    Object value = argument;
                    ((oO00OoOO.OooO0o0_2) target).OooO0O0(value);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    // Wraps the argument in a ControllerTask and passes it with target and the
                    // constant 3 to OooO0OO; this branch returns Boolean.TRUE instead of Unit.
                    ControllerTask listener = new ControllerTask((AdController) argument, null);
                    o0OOo0oO.OooO0O0_2.OooO0OO((oO00OoO.OooOooo_2) target, null, listener, 3);
                    return Boolean.TRUE;
                }
            case 2:
                {
                    OooOo0O.Ooooo00_2 group = (OooOo0O.Oooo0oo_2) target;
                    Object[] values = group.OooO0O0;
                    long[] controls = group.OooO00o;
                    // Words 0 through last are scanned, so the final entry of controls is never
                    // read, and an array shorter than two words skips the scan entirely.
                    int last = controls.length - 2;
                    // Walks the packed control bytes and visits every occupied slot.
                    if (last >= 0) {
                        int index = 0;
                        while (true) {
                            long bits = controls[index];
                            if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                                // count is 8 for every word before last and 7 for the last one:
                                // when index equals last, ~0 is -1 and its top bit shifted down
                                // gives 1. With four control words, last is 2, so words 0 and 1
                                // yield 8 slots each and word 2 yields 7.
                                int count = 8 - (~(index - last) >>> 31);
                                for (int bit = 0; bit < count; bit++) {
                                    // A byte whose high bit is clear marks an occupied slot; its
                                    // value sits at index * 8 + bit, and bits shifts right by 8 to
                                    // expose the next byte.
                                    if ((0xffL & bits) < 128L) {
                                        Object value = values[(index << 3) + bit];
                                        ((Oooooo0.Oooo000_2) argument).OooOOoo(value);
                                    }
                                    bits >>= 8;
                                }
                                // Only the last word gives a count below 8, so this ends the loop
                                // right after that word once it has passed the mask test.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (index == last) {
                                break;
                            }
                            index++;
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                // The session is stopped before the toast is shown; the text comes from the
                // FragmentActivity's resources while the toast uses the dialog's context, and 0 is
                // Toast.LENGTH_SHORT.
                SessionManager.INSTANCE.stop();
                Toast.makeText(((LoadingDialog) target).getContext(),
                        ((androidx.fragment.app.FragmentActivity) argument).getString(2131952463), 0).show();
                return kotlin.Unit.INSTANCE;
            case 4:
                {
                    Object value = ((ooOOooOo.OooOOo_2) argument).Oooo0O0;
                    ((app.func.OooOO0O_2) target).invoke(value);
                    return kotlin.Unit.INSTANCE;
                }
            case 5:
                {
                    Integer keyCode = ((RemoteBtnData) argument).keyCode;
                    ((app.func.OooOO0O_2) target).invoke(keyCode);
                    return kotlin.Unit.INSTANCE;
                }
            case 6:
                {
                    ((EventTracker) target).track(6);
                    // Event 6 is tracked before the fixed value 21 is handed to the callback held
                    // in argument.
                    Integer value = 21;
                    ((app.func.OooOO0O_2) argument).invoke(value);
                    return kotlin.Unit.INSTANCE;
                }
            case 7:
                ((HomeViewModel) target).showRewardsAdReminder((Activity) argument);
                return kotlin.Unit.INSTANCE;
            default:
                // The result here is whatever id.k returns for target and the JSON object.
                return id.k((id) target, (JSONObject) argument);
        }
    }
}
