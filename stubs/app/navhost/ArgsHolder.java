/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.navhost;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public class ArgsHolder {
    public Entry entry = new Entry();

    public static class Entry {
        public boolean attached;
        public LifecycleHolder lifecycle = new LifecycleHolder();
        public FactoryHolder handleFlow = new FactoryHolder();
        public ViewModelStore key = new ViewModelStore();
    }

    public static class LifecycleHolder { public Lifecycle.State state = Lifecycle.State.INITIALIZED; }

    public static class FactoryHolder { public ViewModelProvider.Factory value; }
}
