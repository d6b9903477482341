/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package graphics;

public class BitmapImage {
    public android.graphics.Bitmap bitmap;

    public int config() { return 0; }

    public void prepareToDraw() { }
}
