/* Stand-in for an internal of a library the app had shrunk into its code (Compose text selection and its menu), named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.menu;

import kotlin.jvm.functions.Function1;

public class MenuItemsLambda implements Function1<Object, Object> {
    public MenuItemsLambda(Object manager, Object state, android.content.Context context, int kind) {}

    @Override
    public Object invoke(Object builder) { return null; }
}
