/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package app.core;

/** Looks a value up by number (an enum's number map) or by uid and action. */
public interface IndexedProvider {
    Object provide(int index);

    default String lookup(String uid, String action) { return null; }
}
