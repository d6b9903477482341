/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package dramerex;

/** A log line that a thread ran at a priority. */
public class as1 {
    public final int a;
    public final int b;

    public as1(int kind, int priority) {
        a = kind;
        b = priority;
    }

    @Override
    public String toString() {
        return "Thread priority " + b;
    }
}
