/* Stand-in for a Compose internal (a holder whose started flag follows ON_START/ON_STOP) that LifecycleObserverAdapter's case 0 drives; nothing in the build creates one. */
package app.lifecycle2;

public final class CacheDirManager {
    public boolean started;
}
