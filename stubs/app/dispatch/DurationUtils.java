// Stand-in for androidx.activity's SystemBarStyle under its renamed name: the light and dark colour of one system bar.
package app.dispatch;

public final class DurationUtils {
    public final int lightColor;
    public final int darkColor;

    public DurationUtils(int lightColor, int darkColor) {
        this.lightColor = lightColor;
        this.darkColor = darkColor;
    }
}
