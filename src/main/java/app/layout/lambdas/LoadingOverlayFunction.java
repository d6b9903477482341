/*
 * Bundles four two-argument callbacks and a fallback behind one class, with kind choosing the body
 * and first and second holding values captured at construction whose types depend on that kind.
 * Kind 0 is the content lambda that ScreenFunction's subcompose branch builds: it calls the
 * captured ActionState with its ComposeHelper. Kind 1 routes slot-table items to a BinderEventLoop
 * by their runtime type, and kind 2 forwards a result to HttpsRemoteController. Kind 3 composes a
 * loading dialog that dims the host window, starts a spin animation, launches a view-model effect
 * and draws a fixed-size card. Other kinds delegate to w8.a.
 */
package app.layout.lambdas;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.animation.AnimationSpecs;
import app.animation.Easings;
import app.animation.InfiniteTransition;
import app.animation.RepeatMode;
import app.animation.Transition;
import app.compose.backhandler.ActivityLocalHolder;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import app.runtime.ComposeEffects;
import app.runtime.Holder;
import app.runtime.Holder2;
import app.runtime.LayoutEvent;
import app.compose.state.MutableStateHolder;
import app.runtime.SlotSupport;
import app.scroll.ColorValue;
import app.shape.PaddingFactory;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog.TextButtonLambdaHolder;
import ui.compose.ActionState;
import app.viewholder.BinderEventLoop;
import app.viewholder.LambdaFactory;
import app.activity.ProViewModel;
import app.dispatch.SystemBarStyler2;
import app.windowing.WindowOwner;
import com.chartboost.sdk.impl.da;
import com.chartboost.sdk.impl.h7;
import com.chartboost.sdk.impl.t5;
import com.chartboost.sdk.impl.w8;
import com.common.impl.amazon.https.HttpsRemoteController;
import kotlin.jvm.functions.Function0;

public final class LoadingOverlayFunction implements Function2 {

    /**
     * Selects the branch in invoke; 0 to 3 each have their own case and every other value takes
     * the default.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public LoadingOverlayFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                // The captured content is composed only when the check passes; otherwise
                // skipToGroupEnd skips over the group's recorded content.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    ((ActionState) first).invoke((ComposeHelper) second, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int i = (Integer) arg1;
                BinderEventLoop handler = (BinderEventLoop) first;
                // Checks run in order, so a value that is a Holder is only added to the callback
                // list even if it also matches a later type; LayoutEvent values and values of any
                // unmatched type are ignored.
                if (arg2 instanceof Holder) {
                    handler.callback.add((Holder) arg2);
                } else if (!(arg2 instanceof LayoutEvent)) {
                    androidx.compose.runtime.OooO_2 group = (androidx.compose.runtime.OooO_2) second;
                    if (arg2 instanceof Holder2) {
                        // The slot key is looked up before the removal callback runs, the same
                        // order the OooO0o_2 branch uses.
                        SlotSupport.getKey(group, i, arg2);
                        handler.onRemoved((Holder2) arg2);
                    } else if (arg2 instanceof androidx.compose.runtime.OooO0o_2) {
                        SlotSupport.getKey(group, i, arg2);
                        ((androidx.compose.runtime.OooO0o_2) arg2).OooO0Oo();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                boolean add = (Boolean) arg1;
                // The arguments are reordered: the Integer comes first, then the captured first
                // string, the flag, and the captured second string.
                return HttpsRemoteController.handleResult((Integer) arg2, (String) first, add, (String) second);
            }
            case 3: {
                // Loading overlay: dims the dialog window and shows a continuously spinning loader.
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Activity activity = (Activity) composer.OooOooO(ActivityLocalHolder.LocalActivity);

                    View compositionView = (View) composer.OooOooO(AndroidCompositionLocals_androidKt.OooO0o_4);
                    ViewParent dialogWindowHost = compositionView.getParent();
                    // The dim is applied only when the composition view's parent is a WindowOwner
                    // with a non-null window; otherwise the window is left as it is.
                    WindowOwner owner = (dialogWindowHost instanceof WindowOwner) ? (WindowOwner) dialogWindowHost : null;
                    if (owner != null) {
                        Window currentWindow = owner.getWindow();
                        if (currentWindow != null) {
                            currentWindow.setDimAmount(0.85f);
                        }
                    }
                    // Continuous -360° spin, one turn per 1000 ms, restarting each time.
                    Transition.Segment loadSpin = InfiniteTransition.animateFloat(
                            InfiniteTransition.remember("loading", composer, 0), 0.0f, -360.0f,
                            AnimationSpecs.repeatable(
                                    AnimationSpecs.tween(1000, 2, Easings.LINEAR), RepeatMode.Restart, 4),
                            "loading", composer, 28728, 0);

                    ProViewModel viewModel = (ProViewModel) first;
                    // Derived from the view model's discountPercentState and passed, like
                    // loadSpin, into the card content.
                    MutableStateHolder isLoadingState =
                            androidx.compose.runtime.OooOO0o_2.OooO00o(viewModel.discountPercentState, composer);
                    Unit unit = Unit.INSTANCE;
                    // The effect object is rebuilt only when a different view-model instance
                    // arrives or the slot is empty, so ordinary recompositions reuse the same
                    // LoadingDialog.Effect.
                    boolean changed = composer.changedInstance(viewModel);
                    Object effect = composer.rememberedValue();
                    if (changed || effect == Composer.Companion.getEmpty()) {
                        effect = new LoadingDialog.Effect(viewModel, null);
                        composer.updateRememberedValue(effect);
                    }
                    // The key is the constant Unit, so the key itself never changes between
                    // recompositions; only the remembered effect object can.
                    ComposeEffects.LaunchedEffect(composer, unit, (Function2) effect);

                    // Content card: a 300-unit square surface holding the button content.
                    Modifier boxModifier = Sizing.size(Modifier.Companion, 300);
                    long surfaceColor = ColorValue.SURFACE;
                    // Draws the card with the 14-unit shape from PaddingFactory and the surface
                    // color; its content is a remembered lambda that receives the captured
                    // Function0 (second), the view model, the activity, the loading state and the
                    // spin.
                    SystemBarStyler2.draw(
                            boxModifier,
                            PaddingFactory.of(14),
                            surfaceColor,
                            0L,
                            0.0f,
                            0.0f,
                            LambdaFactory.remember(-521505318,
                                    new TextButtonLambdaHolder((Function0) second, viewModel, activity,
                                            isLoadingState, loadSpin),
                                    composer),
                            composer,
                            12583302,
                            120);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                t5 payload = (t5) arg1;
                h7 listener = (h7) arg2;
                // Reached for every kind other than 0 to 3; returns the result of w8.a unchanged.
                return w8.a((da) first, (Context) second, payload, listener);
            }
        }
    }
}
