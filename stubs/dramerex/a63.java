/* Stand-in for an internal of a library the app had shrunk into its code (ad SDK), named by small app/core holders and listeners that no job uses; it lets the program compile and does nothing. */
package dramerex;

public class a63 {
    public void a(jt3 info, byte[] data, boolean last) {
    }

    public ub3 g = new ub3();
    public Timer h = new Timer();

    public void a(java.util.HashMap params) {
    }

    public String a_4(java.util.HashMap params) {
        return "";
    }

    public static class Timer {
        public void a(yk0 eventId, Runnable task) {
            task.run();
        }
    }
}
