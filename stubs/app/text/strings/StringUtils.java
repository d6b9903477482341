/* Stand-in for an internal of a library the app had shrunk into its code (Compose text and layout, Chartboost), named by branches of the merged app/converters/MixedCaseLambda (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package app.text.strings;

public class StringUtils {
    /** Left-pads with '0' up to length characters, for example (2, "A") gives "0A". */
    public static String padHex(int length, String hex) {
        StringBuilder sb = new StringBuilder();
        for (int i = hex.length(); i < length; i++) sb.append('0');
        return sb.append(hex).toString();
    }
}
