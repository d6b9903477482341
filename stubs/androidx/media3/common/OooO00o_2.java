/* Stand-in for media3's track Format under its shrunk name: the fields the track label formatter reads (label, language, role flags, bitrate, codecs, MIME type, size, channels, sample rate). */
package androidx.media3.common;

public class OooO00o_2 {
    public String OooO0O0;
    public String OooO0Oo;
    public int OooO0o;
    public int OooO = -1;
    public String OooOO0;
    public String OooOOO0;
    public int OooOOoo = -1;
    public int OooOo00 = -1;
    public int OooOoOO = -1;
    public int OooOoo0 = -1;
}
