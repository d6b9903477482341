/*
 * One method: enqueue takes a FetchRequest and an int position and returns a FetchResult.
 */
package app.core;

import app.request.FetchRequest;

public interface ResourceFetcher {
    FetchResult enqueue(FetchRequest request, int position);
}
