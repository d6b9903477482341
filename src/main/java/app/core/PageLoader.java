/*
 * Declares loadPage, which takes an int, a string and a FetchCallback, plus an isReady check.
 */
package app.core;

import app.fetch.FetchCallback;

public interface PageLoader {
    Object loadPage(int i, String str, FetchCallback fetchCallback);

    boolean isReady();
}
