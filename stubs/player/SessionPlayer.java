/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers (com/adjust/sdk/sig, com/adjust/sdk runnables, consent_sdk) that no job uses; it lets the program compile and does nothing. */
package player;

public class SessionPlayer extends androidx.media3.session.OooOOo_2.PlayerWrapper {
    public void addListener(Object listener) { }

    public androidx.media3.session.OooOOo_2.PlayerInfo stateSnapshot() { return null; }

    public Object activeCommands() { return null; }
}
