/*
 * Holds a public raw list of Entry pairs, each of which links a data class to the Glide Encoder
 * used for it; this class itself has no lookup methods.
 */
package app.registry2;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import com.bumptech.glide.load.Encoder;

public final class ConverterRegistry {
    public final ArrayList entries = new ArrayList();

    public static final class Entry<T> {
        public final Class<T> type;
        public final Encoder<T> converter;

        public Entry(@NonNull Class<T> type, @NonNull Encoder<T> converter) {
            this.type = type;
            this.converter = converter;
        }
    }
}
