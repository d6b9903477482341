/*
 * Iterable that also exposes a comparator.
 */
package app.collect;

import java.util.Comparator;

public interface SortedIterable extends Iterable {
    Comparator comparator();
}
