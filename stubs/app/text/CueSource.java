/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.text;

public interface CueSource {
    java.util.List<?> getCues(long timeUs);
    long getEventTime(int index);
    int getEventTimeCount();
    int getNextEventTimeIndex(long timeUs);
}
