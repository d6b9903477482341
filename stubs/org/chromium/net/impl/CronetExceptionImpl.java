/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package org.chromium.net.impl;

public class CronetExceptionImpl extends java.io.IOException {
    public CronetExceptionImpl(String message, Throwable cause) {
        super(message, cause);
    }
}
