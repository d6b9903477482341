/* Stand-in for an internal of a library the app had shrunk into its code (ad SDK), named by branches of merged app/core classes that no job uses; it lets the program compile and does nothing. */
package dramerex;

public class sh3 {
    public sh3(yk0 eventId, Object clock, Object logger) {
    }

    public void b() {
    }

    public void a(Throwable error) {
    }

    public void a() {
    }
}
