/* Stand-in for a pending action, named by a case of the merged dispatcher app/ui/LambdaDispatcher (kind 4) that no job uses. */
package app.task;

public interface PendingAction {
    void perform();
}
