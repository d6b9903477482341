/*
 * Works on the kv0 message held by the au0 base, possibly replacing one repeated field, then hands
 * that field and a list to au0.a.
 */
package app.core;

import dramerex.au0;
import dramerex.j;
import dramerex.kv0;
import dramerex.wm1;

import java.util.ArrayList;

public final class ListPopulator extends au0 {
   public ListPopulator() {
      super(kv0.OooOoOO());
   }

   public final void populateList(ArrayList list) {
      this.b();
      kv0 message = (kv0)this.b;
      RepeatedField field = kv0.OooO0O0(message);
      // When the field's a flag is false, the field is replaced by the result of a(c * 2) on it;
      // for example, c = 4 yields a(8).
      if (!((j)field).a) {
         wm1 copySource = (wm1)field;
         kv0.OooOOO(message, copySource.a(copySource.c * 2));
      }

      // The field is read again here, so au0.a receives the replacement when one was made.
      au0.a(list, kv0.OooO0O0(message));
   }
}
