/*
 * Declares a factory that creates an object from a Context, an oa request and an lb adapter.
 */
package app.core;

import dramerex.lb;
import dramerex.oa;

import android.content.Context;

public interface ContextHandlerFactory {
    Object create(Context context, oa request, lb adapter);
}
