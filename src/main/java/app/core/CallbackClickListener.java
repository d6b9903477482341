/*
 * Dialog click listener that ignores which button was pressed and always hands its stored owner
 * and message to rf0.b.
 */
package app.core;

import dramerex.rf0;

import android.content.DialogInterface;

public final class CallbackClickListener implements DialogInterface.OnClickListener {

  public final rf0 owner;
  public final String message;

  public CallbackClickListener(rf0 owner, String message) {
    this.owner = owner;
    this.message = message;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    rf0.b(owner, message);
  }
}
