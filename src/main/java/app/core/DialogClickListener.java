/*
 * Dialog click listener that sends each click, chosen by its kind field, to one of two handlers
 * with a stored target and message.
 */
package app.core;

import dramerex.rf0;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.ij;

public final class DialogClickListener implements DialogInterface.OnClickListener {

  public final int kind;
  public final Object target;
  public final String message;

  public DialogClickListener(int kind, Object target, String message) {
    this.kind = kind;
    this.target = target;
    this.message = message;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    switch (kind) {
      case 0:
        rf0.a((rf0) target, message);
        return;
      // Every kind other than 0 lands here, so target must then be a
      // GeolocationPermissions.Callback or the cast throws.
      default:
        ij.b((GeolocationPermissions.Callback) target, message, dialogInterface, i);
        return;
    }
  }
}
