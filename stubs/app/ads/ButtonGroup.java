/* Stand-in for a Compose internal the app had shrunk into its code, named by app/ads/{ProgressDrawerFactory,FieldAssigner}, which no job uses; it holds the evaluators they set. */
package app.ads;

import app.converters.TypedEvaluator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ButtonGroup {
    public TypedEvaluator firstEvaluator;
    public TypedEvaluator secondEvaluator;
    public TypedEvaluator thirdEvaluator;

    public ButtonGroup(boolean enabled, Function0 startProvider, Function0 endProvider, ExpansionState state, Function1 drawer) {
    }
}
