/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.callbacks;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ColorSchemeLambda implements Function2<Composer, Integer, Unit> {
    public ColorSchemeLambda(Object... args) { }

    @Override
    public Unit invoke(Composer composer, Integer changed) { return Unit.INSTANCE; }
}
