/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package app.enums;

import java.util.AbstractList;

/** The entries of an enum class as a list, in declaration order. */
public class EnumEntryList<E extends Enum<E>> extends AbstractList<E> {
    private final E[] entries;

    public EnumEntryList(E[] entries) {
        this.entries = entries;
    }

    @Override
    public E get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
