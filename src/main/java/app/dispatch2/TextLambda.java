/*
 * Function2 with two shapes chosen by kind. Kind 0 reads a TextClassification label as a String
 * while composing. Any other kind forwards a String key and a Map to w6.a, with source as its
 * first argument.
 */
package app.dispatch2;

import android.view.textclassifier.TextClassification;

import com.inmobi.media.w6;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import java.util.Map;

public final class TextLambda implements Function2 {
    public final int kind;
    public final Object source;

    public TextLambda(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer;
        TextClassification classification;

        switch (kind) {
            default:
                String key = (String) p1;
                Map payload = (Map) p2;
                w6 self = (w6) source;
                return w6.a(self, key, payload);

            case 0:
                composer = (Composer) p1;
                Integer changed = (Integer) p2;
                changed.getClass();
                // Oooo0o with this fixed key and the later Oooo00O bracket the label read, in that
                // order.
                composer.Oooo0o(950061013);
                classification = (TextClassification) source;
                // getLabel returns a CharSequence, and String.valueOf turns a null label into the
                // text "null" instead of throwing.
                String label = String.valueOf(classification.getLabel());
                composer.Oooo00O();
                return label;
        }
    }
}
