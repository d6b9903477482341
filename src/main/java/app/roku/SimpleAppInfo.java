/*
 * A concrete AppInfo with no state of its own, built where only an id and name need setting.
 */
package app.roku;

import com.connectsdk.core.AppInfo;

public final class SimpleAppInfo extends AppInfo {
    public SimpleAppInfo() {
        super();
    }
}
