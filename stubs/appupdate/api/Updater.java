/* Stand-in for a Compose internal the app had shrunk into its code, named by app/compose/content/LongParamInvoker's restart lambda, which no job uses; it draws nothing. */
package appupdate.api;

import androidx.compose.runtime.Composer;
import app.registry.TextStyle;
import kotlin.jvm.functions.Function2;

public final class Updater {
    public static void update(long color, TextStyle style, Function2 content, Composer composer, int changed) {
    }
}
