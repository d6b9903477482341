/* Stand-in for a Compose runtime internal (the result of tracking a state read); it lets the program compile. */
package app.compose.state;

public class TrackResult {
}
