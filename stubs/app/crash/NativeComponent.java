// Stand-in for Crashlytics' renamed native component, named by a branch of
// app/cast3/CompositeCallback that no job uses; it does nothing.
package app.crash;

public interface NativeComponent {
}
