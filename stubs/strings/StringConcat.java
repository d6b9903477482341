/* Stand-in: the string concatenation helper the copied consent code (consent_sdk/zzbx) calls under its shrunk name. */
package strings;

public class StringConcat {
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) builder.append(part);
        return builder.toString();
    }
}
