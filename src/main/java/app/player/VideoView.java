/*
 * Declares a generic view that loads an item of type T through a weak Context reference and can be
 * shown, hidden or given a placeholder.
 */
package app.player;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.contracts.Marker;

import java.lang.ref.WeakReference;

public interface VideoView<T> extends Marker {

    void hide();

    void load(T item, WeakReference<Context> contextRef, boolean flag);

    void setPlaceholder(Drawable drawable);

    View getView();

    void setVisible(boolean visible);

    void show();
}
