/* Stand-in for an internal of a library the app had shrunk into its code (Google Mobile Ads); it lets the program compile and does nothing of its own. */
package dramerex;

import java.util.ArrayList;
import java.util.List;

/** Match rule: regex B()/u(), boolean x()/p(), number A() with y()/z()/w() against s() (r() inclusive), array v() with item rule o() at path t(). */
public class mn1 {
    public boolean A() {
        return false;
    }

    public boolean B() {
        return false;
    }

    public String u() {
        return "";
    }

    public boolean x() {
        return false;
    }

    public boolean p() {
        return false;
    }

    public boolean v() {
        return false;
    }

    public mn1 o() {
        return this;
    }

    public List<Object> t() {
        return new ArrayList<>();
    }

    public boolean r() {
        return false;
    }

    public double s() {
        return 0;
    }

    public boolean y() {
        return false;
    }

    public boolean z() {
        return false;
    }

    public boolean w() {
        return false;
    }
}
