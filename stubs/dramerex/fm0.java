/* Stand-in for an internal of a library the app had shrunk into its code (ad SDK), named by small app/core holders and listeners that no job uses; it lets the program compile and does nothing. */
package dramerex;

import java.io.File;
import java.io.InputStream;
import java.util.function.Function;

public class fm0 {
    public File a;
    public Reader c;
    public Function d;

    public interface Reader {
        Object a(InputStream in) throws java.io.IOException;

        Object a();

        void a(Object value, java.io.OutputStream out) throws java.io.IOException;
    }
}
