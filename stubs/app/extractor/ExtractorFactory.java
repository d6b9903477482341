/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.extractor;

public class ExtractorFactory {
    public static class Loader {
        public interface KeyParser {
            java.lang.reflect.Constructor<?> loadConstructor() throws Exception;
        }
    }

    public static class ExtensionLoader {
        public interface ConstructorSupplier {
            java.lang.reflect.Constructor<?> getFlacExtractorConstructor() throws Exception;
        }
    }
}
