/* Stand-in for a renamed library internal that the small app/core interfaces and holders name (nothing running uses them); a back callback as the platform's OnBackInvokedCallback */
package app.navigation;

public interface BackCallbackAdapter extends android.window.OnBackInvokedCallback {
}
