/* Stand-in for a renamed Compose internal (a button's pressed-state holder) named by case 1 of the merged runnable app/dispatch/TaskRunnable, which nothing posts; it does nothing. */
package app.ui;

public class ButtonKt {
    public void setState(boolean pressed) { }
}
