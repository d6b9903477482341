/* Stand-in for an internal of a library the app had shrunk into its code (Glide's wrapped source stream), named by app/util5/LengthLimitedInputStream, which no job uses; it reads nothing. */
package app.util5;

import java.io.InputStream;

public abstract class SourceStream extends InputStream {
}
