/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.reportjson;

public class ReportJsonParser {
    public interface ObjectParser {
        Object parseFrameInfo(android.util.JsonReader reader) throws java.io.IOException;
    }

    public static Object parseArray(Object... args) { return null; }
}
