/*
 * Lifecycle events arrive through onStateChanged and are routed by the final kind field chosen at
 * construction. The target must hold the type that kind implies, because the cast happens on each
 * event and a mismatch throws ClassCastException only then, not when the adapter is built.
 */
package app.lifecycle2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.MutableState;

/**
 * Dispatches on kind: 0 drives a CacheDirManager's started flag, and any other value forwards
 * every event to a MutableState.
 */
public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    public final Object target;
    public final int kind;

    public LifecycleObserverAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (kind) {
            default:
                ((MutableState) target).setValue(event);
                break;
            case 0:
                CacheDirManager cacheDirManager = (CacheDirManager) target;
                // For kind 0 only ON_START and ON_STOP change started; every other event,
                // ON_DESTROY included, leaves the flag as it was.
                if (event == Lifecycle.Event.ON_START) {
                    cacheDirManager.started = true;
                    break;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    cacheDirManager.started = false;
                    break;
                }
                break;
        }
    }
}
