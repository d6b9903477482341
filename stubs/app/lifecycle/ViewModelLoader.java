/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged app/core classes (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package app.lifecycle;

/** Hands out view models from a store, made by a factory. */
public class ViewModelLoader {
    public ViewModelLoader(androidx.lifecycle.ViewModelStore store, androidx.lifecycle.ViewModelProvider.Factory factory, CreationParams extras) { }
}
