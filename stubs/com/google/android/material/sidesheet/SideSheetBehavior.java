/* Stand-in for Material Components' side sheet behaviour (the library is not served), named by a branch of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
    public static class DragHelper {
        public boolean continueSettling() { return false; }
    }

    public class OooO0O0_2 {
        public boolean OooO0O0;
        public int OooO00o;
        public final SideSheetBehavior this$0 = SideSheetBehavior.this;

        public void OooO00o(int state) {}
    }

    public DragHelper OooO;
    public int OooO0oo;

    public void OooOOoo(int state) {}
}
