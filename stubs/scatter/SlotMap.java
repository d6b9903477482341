/* Stand-in for an internal of a library the app had shrunk into its code (Compose collections); it lets the program compile and does nothing of its own. */
package scatter;

public class SlotMap {
    public long[] metadata = new long[] {0xFFFFFFFFFFFFFFFFL, 0xFFFFFFFFFFFFFFFFL};
    public Object[] keys = new Object[8];
    public Object[] values = new Object[8];

    public int findKeyIndex(Object key) {
        int free = -1;
        for (int i = 0; i < keys.length; i++) {
            if (values[i] != null && java.util.Objects.equals(keys[i], key)) return i;
            if (values[i] == null && free < 0) free = i;
        }
        return ~(free < 0 ? 0 : free);
    }

    public Object get(Object key) {
        int i = findKeyIndex(key);
        return i >= 0 ? values[i] : null;
    }

    public Object remove(Object key) {
        int i = findKeyIndex(key);
        if (i < 0) return null;
        Object old = values[i];
        removeValueAt(i);
        return old;
    }

    public void removeValueAt(int index) {
        keys[index] = null;
        values[index] = null;
    }
}
