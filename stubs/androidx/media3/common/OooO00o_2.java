/* Stand-in for media3's track Format under its shrunk name; the label formatter's interface only names it. */
package androidx.media3.common;

public class OooO00o_2 {
}
