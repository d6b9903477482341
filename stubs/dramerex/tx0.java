/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile and does nothing of its own. */
package dramerex;

public class tx0 {

    public void setTextClassifier(android.view.textclassifier.TextClassifier textClassifier) {
    }

    public android.os.IBinder getWindowToken() {
        return null;
    }
}
