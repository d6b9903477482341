/* Stand-in for an internal of a library the app had shrunk into its code (ad SDK), named by small app/core holders and listeners that no job uses; it lets the program compile and does nothing. */
package dramerex;

public class zk1 {
    public zk1(kz2 delegate, mi3 eventsListener, rw0 errorPolicy, Object scope, jr0 configProvider) {
    }
}
