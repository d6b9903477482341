/* Stand-in for an internal of a shrunk library named only by an unused constructor of app/update/service/PendingTaskRemover; it does nothing. */
package tasks;

public class TaskOwner {
}
