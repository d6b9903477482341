/*
 * Dialog click listener that captures an rf0 host, a shared AtomicInteger and three ints at
 * construction. On any button press it passes all five, unchanged and in that order, to the static
 * rf0.a.
 */
package app.core;

import dramerex.rf0;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
   /**
    * Held by reference, so the creator and this listener see the same counter object.
    */
   public final AtomicInteger counter;
   public final int firstValue;
   public final rf0 host;
   public final int secondValue;
   public final int thirdValue;

   public DialogDismissListener(rf0 host, AtomicInteger counter, int first, int second, int third) {
      this.host = host;
      this.counter = counter;
      this.firstValue = first;
      this.secondValue = second;
      this.thirdValue = third;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      rf0.a(this.host, this.counter, this.firstValue, this.secondValue, this.thirdValue);
   }
}
