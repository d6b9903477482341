/* Stand-in for a holder of a callback, named by a case of the merged dispatcher app/ui/LambdaDispatcher (kind 2) that no job uses; it runs what it holds. */
package app.action;

public class CallbackHolder {
    public kotlin.jvm.functions.Function0<?> callback;
}
