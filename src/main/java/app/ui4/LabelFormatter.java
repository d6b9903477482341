/*
 * Declares a single-method contract that turns an OooO00o_2 item into a display string.
 */
package app.ui4;

import androidx.media3.common.OooO00o_2;

public interface LabelFormatter {
    String format(OooO00o_2 item);
}
