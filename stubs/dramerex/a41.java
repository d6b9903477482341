/* Stand-in for an internal of a library the app had shrunk into its code (Google Mobile Ads); it lets the program compile and does nothing of its own. */
package dramerex;

/** Serialization rule: G() caps the entry count at x(), r() caps value length, v() joins key and value, u() and o() separate entries. */
public class a41 {
    public boolean G() {
        return false;
    }

    public int x() {
        return -1;
    }

    public int r() {
        return 0;
    }

    public String v() {
        return "=";
    }

    public String u() {
        return ",";
    }

    public String o() {
        return ",";
    }

    public boolean H() {
        return false;
    }

    public double y() {
        return 1.0;
    }

    public boolean I() {
        return false;
    }

    public int A() {
        return -1;
    }

    public boolean D() {
        return false;
    }

    public double p() {
        return 1.0;
    }
}
