/* Stand-in for the popup-state holder case 6 of app/cast/SwitchFunction0 resets before its no-permission toast; no file holds such a state, so reset has nothing to clear. */
package popups;

public class PopupManager {
    public static final PopupManager INSTANCE = new PopupManager();

    public static void reset() { }
}
