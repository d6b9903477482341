/* Stand-in for a renamed library internal that the small app/core interfaces and holders name (nothing running uses them); it keeps the int it is built with */
package app.core;

public class RandomUtil {
    public final int value;

    public static void validate(int value) { }

    public RandomUtil(int value) {
        this.value = value;
    }
}
