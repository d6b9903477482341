package app.core;

import dramerex.tx0;

import android.view.textclassifier.TextClassifier;

/**
 * Text classifier helper.
 */
public final class TextClassifierCompat {

    /**
     * Sets the no-op text classifier.
     *
     * @param textClassifier the target whose classifier is replaced.
     */
    public static void disableTextClassifier(tx0 textClassifier) {
        // Installs the shared platform no-op classifier, and the previous classifier is not kept.
        textClassifier.setTextClassifier(TextClassifier.NO_OP);
    }
}
