/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package com.applovin.impl;

public class w2 {
    public void notifyDataSetChanged() { }

    public interface a {
        void a(n2 item, v2 view);
    }
}
