/*
 * Interface with two Object-returning operations: one parses an OooO_2 value with a Continuation2,
 * the other takes two strings and a FetchCallback.
 */
package app.core;

import app.async.Continuation2;
import app.callback.FetchCallback;

import com.google.gson.OooO_2;

public interface ResponseParser {
   Object parseJson(OooO_2 json, Continuation2 continuation);

   Object fetchWithCallback(String first, String second, FetchCallback callback);
}
