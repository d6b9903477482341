/*
 * Abstract base that fixes a priority and a group at construction and leaves event handling to
 * subclasses.
 */
package app.event;

import androidx.annotation.NonNull;

import app.action.EventTarget;

public abstract class TimedAction {
    public final int priority;

    public final int group;

    public TimedAction(int priority,int event) {
        this.priority=priority;
        this.group=event;
    }
    public abstract void onEvent(@NonNull EventTarget event);
}
