/* Stand-in for an internal of a library the app had shrunk into its code (ad SDKs, Compose, a TV pairing library), named by branches of the merged suppliers that no job uses; it lets the program compile and does nothing. */
package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CollectionUtils {
    public static <T> List<T> toList(Collection<T> items) { return new ArrayList<>(items); }
}
