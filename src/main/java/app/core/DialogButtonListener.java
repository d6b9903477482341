/*
 * Dialog click listener that ignores which dialog and button fired and calls rf0.b$1 on the host
 * captured at construction.
 */
package app.core;

import dramerex.rf0;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
   public final rf0 dialogHost;

   public DialogButtonListener(rf0 host) {
      this.dialogHost = host;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      rf0.b$1(this.dialogHost);
   }
}
