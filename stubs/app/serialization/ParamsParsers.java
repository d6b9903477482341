/* Stand-in for an internal of a library the app had shrunk into its code (Tink, media3, crash reports), named by branches of DispatchAdapter2 that no job uses; it lets the program compile and does nothing of its own. */
package app.serialization;

import app.params.ParamsSpec;
import java.security.GeneralSecurityException;

public interface ParamsParsers {
    interface ParamsParser {
        ParamsSpec parseParameters(ParamsHolder params) throws GeneralSecurityException;
    }
}
