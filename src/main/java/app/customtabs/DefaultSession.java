/*
 * A concrete CustomTabsSession that adds nothing and passes the service, component name and
 * context unchanged to its superclass.
 */
package app.customtabs;

import android.content.ComponentName;
import android.content.Context;

import app.tabs.ipc.TabsService;

public final class DefaultSession extends CustomTabsSession {
    public DefaultSession(TabsService tabsService, ComponentName componentName, Context context) {
        super(tabsService, componentName, context);
    }
}
