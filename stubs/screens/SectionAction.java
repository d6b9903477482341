/* Stand-in for an internal of a library the app had shrunk into its code (Compose, ad SDKs), named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package screens;

import kotlin.jvm.functions.Function0;

public class SectionAction implements Function0<Object> {
    public SectionAction(Object model, int kind) {}

    @Override
    public Object invoke() { return null; }
}
