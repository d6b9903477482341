/*
 * Registers user actions for an expandable sheet on an ActionReceiver when invoked as a
 * configuration block. Nothing is registered unless expanded is true. In that case an ON_EXPAND
 * action running onExpand is always added, plus at most one more chosen from the swipe state's
 * current value: SHOW_TIPS when it is PartiallyExpanded, otherwise COLLAPSE if PartiallyExpanded
 * is one of the anchors. Both extra actions capture adState and the callbacks scope so they can
 * start work after configuration has returned.
 */
package app.ads;

import app.actions.Action;
import app.actions.ActionDefaults;
import app.sort.ActionReceiver;
import app.actions.Actions;
import app.base.UnitValue;
import app.compose.state.ValueHolder;
import app.dispatch2.LambdaTask;
import kotlin.jvm.functions.Function1;
import app.props.PropertyRef;
import app.ads.render.SwitchInvoker;
import app.task.TaskScope;
import kotlin.jvm.functions.Function0;

public final class AdStateHandler implements Function1 {
    public final boolean expanded;
    public final ExpansionHolder adState;
    public final String firstTag;
    public final String secondTag;
    public final String thirdTag;
    public final Function0 onExpand;
    public final TaskScope callbacks;

    public AdStateHandler(boolean expanded, ExpansionHolder adState, String firstTag, String secondTag,
            String thirdTag, Function0 onExpand, TaskScope callbacks) {
        this.expanded = expanded;
        this.adState = adState;
        this.firstTag = firstTag;
        this.secondTag = secondTag;
        this.thirdTag = thirdTag;
        this.onExpand = onExpand;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object receiver) {
        ActionReceiver $this$configure = (ActionReceiver) receiver;
        if (this.expanded) {
            SwitchInvoker switchInvoker = new SwitchInvoker(2, this.onExpand);
            PropertyRef<Object>[] properties = ActionDefaults.PROPERTIES;
            $this$configure.register(Actions.ON_EXPAND, new Action<>(this.firstTag, switchInvoker));
            ExpansionHolder holder = this.adState;
            // The state is read once, while this block runs, so which extra action is registered
            // reflects the state at configuration time, not when the action is later triggered.
            ExpansionState currentExpansionState = (ExpansionState) ((ValueHolder) holder.swipeState.currentValue).getValue();
            ExpansionState expansionState = ExpansionState.PartiallyExpanded;
            TaskScope scope = this.callbacks;
            // For example, with PartiallyExpanded current, SHOW_TIPS runs MultiActionFunction kind
            // 0, which asks confirmChange about Expanded before launching ExpandAction. With any
            // other current state and PartiallyExpanded among the anchors, COLLAPSE is registered
            // instead.
            if (currentExpansionState == expansionState) {
                MultiActionFunction argument = new MultiActionFunction(holder, scope, holder);
                $this$configure.register(Actions.SHOW_TIPS, new Action<>(this.secondTag, argument));
            } else if (holder.swipeState.getAnchors().contains(expansionState)) {
                LambdaTask lambdaTask = new LambdaTask(1, holder, scope);
                $this$configure.register(Actions.COLLAPSE, new Action<>(this.thirdTag, lambdaTask));
            }
        }
        return UnitValue.INSTANCE;
    }
}
