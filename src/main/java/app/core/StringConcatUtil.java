/*
 * Static helpers that build strings with StringBuilder, each appending its arguments in parameter
 * order.
 */
package app.core;

public final class StringConcatUtil {

    public static String concat(String prefix, String suffix) {
        return new StringBuilder(prefix).append(suffix).toString();
    }

    public static String prependBuilder(StringBuilder builder, String prefix) {
        return new StringBuilder(prefix).append((Object) builder).toString();
    }

    public static StringBuilder newBuilder(int prefixLength, String suffix) {
        // The int sets the builder's initial capacity and is not text, so newBuilder(16, "ab")
        // holds just "ab".
        return new StringBuilder(prefixLength).append(suffix);
    }

    public static StringBuilder buildMessage(String segment1, int versionCode, String segment2, int lengthToService, String buildType) {
        return new StringBuilder(segment1).append(versionCode).append(segment2).append(lengthToService).append(buildType);
    }
}
