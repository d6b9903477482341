/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.util;

public class ReflectionChecks {
    public static boolean isPublic(java.lang.reflect.Method method) { return java.lang.reflect.Modifier.isPublic(method.getModifiers()); }
}
