/*
 * Puts each click's button index into an AtomicInteger the caller supplies.
 */
package app.core;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

/** Stores the index of the clicked dialog button. */
public final class IndexSetClickListener implements DialogInterface.OnClickListener {

  public final AtomicInteger result;

  public IndexSetClickListener(AtomicInteger result) {
    this.result = result;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    // Each click overwrites the earlier value, so only the last index stays.
    result.set(i);
  }
}
