/* Bridge to RecyclerView's package-private exceptionLabel(), which app/core/TransportContextsLoader (DeviceControlManager cycle) calls under its shrunk name OooOoo. */
package androidx.recyclerview.widget;

public final class RecyclerViewLabels {
    public static String exceptionLabel(RecyclerView view) {
        return view.exceptionLabel();
    }
}
