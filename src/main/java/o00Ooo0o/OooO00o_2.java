package o00Ooo0o;

import androidx.viewbinding.ViewBinding;

/** androidx's ViewBinding under the name the binding classes implement. */
public interface OooO00o_2 extends ViewBinding {
}
