// Stand-in for Crashlytics' renamed holder of its native component, named by a branch of
// app/cast3/CompositeCallback that no job uses; it only keeps what is set.
package app.crash;

import java.util.concurrent.atomic.AtomicReference;

public class NativeComponentHolder {
    public final AtomicReference<NativeComponent> componentRef = new AtomicReference<>();
}
