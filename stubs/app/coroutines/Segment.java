/* Stand-in for an internal of a library the app had shrunk into its code (kotlinx.coroutines' Segment), named by app/coroutines/NumberedSegment, which no job uses; it does nothing. */
package app.coroutines;

public abstract class Segment {
}
