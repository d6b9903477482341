/*
 * Declares four load methods that differ by source (a Uri, a String or a destination) and by
 * request and listener types; each returns an untyped Object.
 */
package app.core;

import dramerex.ro;
import dramerex.tx0;
import dramerex.vx0;
import dramerex.zw0;

import android.net.Uri;

import app.fetch.FetchCallback;
import app.requests.RequestOptions;

public interface AdLoader {
    Object loadFromUri(tx0 request, Uri uri, vx0 listener);

    Object loadFromString(tx0 request, String data, ro listener);

    Object loadWithHandler(String destination, AdRequestHandler handler, FetchCallback listener);

    Object loadWithRequest(String destination, RequestOptions request, zw0 listener);
}
