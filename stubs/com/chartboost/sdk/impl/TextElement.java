/* Stand-in for an internal of the Chartboost SDK the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package com.chartboost.sdk.impl;

public class TextElement {
    public final String text;

    public TextElement(String text) {
        this.text = text;
    }
}
