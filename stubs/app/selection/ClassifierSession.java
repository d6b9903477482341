/* Stand-in for an internal of a library the app had shrunk into its code (Compose text selection and its menu), named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.selection;

public class ClassifierSession {
    public static class Lock {
        public boolean tryLock() { return false; }

        public void unlock(Object owner) {}
    }

    public final Lock lock = new Lock();
    public Object cachedResult;
    public Object host;
}
