/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.report;

public class ThreadInfo {
    public static class Builder {
        public Builder(Object... args) { }

        public Builder setFrames(Object frames) { return this; }

        public Builder setName(String name) { return this; }

        public Builder setImportance(int importance) { return this; }

        public ThreadInfo build() { return new ThreadInfo(); }
    }
}
