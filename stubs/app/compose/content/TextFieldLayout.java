/* Stand-in for a Compose internal the app had shrunk into its code, named by LongLayoutInvoker's restart lambda, which no job uses; it draws nothing. */
package app.compose.content;

import androidx.compose.runtime.Composer;
import app.registry.TextStyle;
import kotlin.jvm.functions.Function2;

public final class TextFieldLayout {
    public static void layoutLong(long color, TextStyle style, Function2 content, Composer composer, int changed) {
    }
}
