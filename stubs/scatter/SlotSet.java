/* Stand-in for an internal of a library the app had shrunk into its code (Compose collections); it lets the program compile and does nothing of its own. */
package scatter;

import java.util.LinkedHashSet;

public class SlotSet<E> {
    private final LinkedHashSet<E> items = new LinkedHashSet<>();

    public SlotSet(Object unused) {
    }

    public boolean add(E item) {
        return items.add(item);
    }

    public boolean remove(E item) {
        return items.remove(item);
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }
}
