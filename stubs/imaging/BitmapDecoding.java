/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package imaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.IOException;

public final class BitmapDecoding {
    public static Bitmap decode(int length, byte[] data) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, length);
        if (bitmap == null) throw new IOException("Could not decode image data");
        return bitmap;
    }
}
