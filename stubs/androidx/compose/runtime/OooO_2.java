/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package androidx.compose.runtime;

/** Compose's composer under its shrunk name: group slot cursor and the members AdHelpers.trimScopes calls. */
public class OooO_2 {
    public int OooOo0O_4;
    public int OooOo0;

    public void Oooo0oo() { }

    public boolean OooOoO0(int group) { return false; }

    public void OooOO0() { }
}
