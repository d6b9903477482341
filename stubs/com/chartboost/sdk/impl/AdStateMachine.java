/* Stand-in for an internal of the Chartboost SDK the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package com.chartboost.sdk.impl;

public class AdStateMachine {
    public static class Event {
        public static final Event Resume = new Event();
        public static final Event Dismiss = new Event();

        public static class Expire extends Event {
            public Expire(com.chartboost.sdk.internal.caching.ExpirationReason reason) {
            }
        }
    }

    public void transition(Event event) {
    }
}
