/* Stand-in for Material Components' TextInputLayout (not in the build), only the listener interface under the shrunk name the merged app/core/DispatchAdapter2 names; it does nothing. */
package com.google.android.material.textfield;

public class TextInputLayout {
    public interface OooO0o0_2 {
    }
}
