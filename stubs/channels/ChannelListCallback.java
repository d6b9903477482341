/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package channels;

import java.util.List;

public interface ChannelListCallback {
    void invoke(List<?> channels);
}
