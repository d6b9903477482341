/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.ui;

public class OooOoOO {
    public static class o00Oo0_2 { public static Object OooO00o; }

    public static class oo000o_2 { }

    public static class OooO0OO_2 {
        public oo000o_2 OooooOo;
        public Object Oooooo;
        public boolean o00Ooo;

        public void o000o00(Object interaction) { }

        public void o000o0o() { }
    }
}
