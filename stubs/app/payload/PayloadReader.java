/* Stand-in for an internal of a library the app had shrunk into its code (Tink, media3, crash reports), named by branches of DispatchAdapter2 that no job uses; it lets the program compile and does nothing of its own. */
package app.payload;

import android.util.JsonReader;
import java.io.IOException;

public interface PayloadReader {
    Object readFromJson(JsonReader reader) throws IOException;
}
