/*
 * Fills an action receiver with two paging actions for one pager state. When the enabled flag is
 * set, it binds pageUp and pageDown; otherwise it binds pageLeft and pageRight. Each action is a
 * LabeledAction with a null label around an opcode-0 lambda that holds the pager state and the
 * task scope.
 */
package app.functions;

import app.core.UnitValue;

import kotlin.jvm.functions.Function1;

import app.scope.TaskScope;

import app.semantics.ActionKeys;

import app.sort.ActionReceiver;

import app.semantics.LabeledAction;

public final class ActionLambda implements Function1 {
	public final boolean enabled;
	public final ComposeCompat state;
	public final TaskScope sheet;

	public ActionLambda(boolean enabled, ComposeCompat state, TaskScope sheet) {
		this.enabled = enabled;
		this.state = state;
		this.sheet = sheet;
	}

	@Override
	public final Object invoke(Object receiver) {
		ActionReceiver actions = (ActionReceiver)receiver;
		ComposeCompat pagerState = this.state;
		boolean vertical = this.enabled;
		TaskScope scope = this.sheet;
		// The enabled field acts as the vertical flag, so true selects the up and down keys.
		if(vertical) {
			Payload previousPage = new Payload(0, pagerState, scope);
			actions.set(ActionKeys.pageUp, new LabeledAction<>(null, previousPage));
			CallLambda nextPage = new CallLambda(0, pagerState, scope);
			actions.set(ActionKeys.pageDown, new LabeledAction<>(null, nextPage));
		} else {
			ViewLambda previousPage = new ViewLambda(0, pagerState, scope);
			actions.set(ActionKeys.pageLeft, new LabeledAction<>(null, previousPage));
			PageLambda nextPage = new PageLambda(0, pagerState, scope);
			actions.set(ActionKeys.pageRight, new LabeledAction<>(null, nextPage));
		}

		return UnitValue.INSTANCE;
	}
}
