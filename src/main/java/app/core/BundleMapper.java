/*
 * Maps a value according to the kind fixed at construction. Kind 0 turns any Throwable into
 * ym3.RESULT_UNKNOWN. Every other kind rebuilds a MediaItem.SubtitleConfiguration from a Bundle:
 * it reads the URI, mime type, language, flags, label and id, copies them into a builder, and
 * constructs the configuration from that builder.
 */
package app.core;

import dramerex.ym3;

import android.net.Uri;
import android.os.Bundle;

import app.functions.Mapper;
import app.media.MediaItem;
import app.media.MimeTypes;

public final class BundleMapper implements Mapper {
public final int kind;
    public BundleMapper(int i) {
        this.kind=i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                Throwable th = (Throwable) obj;
                // The throwable is cast but not otherwise read, so every failure maps to the same
                // result.
                return ym3.RESULT_UNKNOWN;
            default:
            Bundle bundle = (Bundle) obj;
            Uri uri = (Uri) bundle.getParcelable(MediaItem.SubtitleConfiguration.FIELD_URI);
            // getClass() throws NullPointerException when the bundle holds no URI, so a
            // configuration is never built without one.
            uri.getClass();
            String mimeType = bundle.getString(MediaItem.SubtitleConfiguration.FIELD_MIME_TYPE);
            String language = bundle.getString(MediaItem.SubtitleConfiguration.FIELD_LANGUAGE);
            // Absent flag keys default to 0, while absent string keys leave mimeType, language,
            // label and id null.
            int selectionFlags = bundle.getInt(MediaItem.SubtitleConfiguration.FIELD_SELECTION_FLAGS, 0);
            int roleFlags = bundle.getInt(MediaItem.SubtitleConfiguration.FIELD_ROLE_FLAGS, 0);
            String label = bundle.getString(MediaItem.SubtitleConfiguration.FIELD_LABEL);
            String id = bundle.getString(MediaItem.SubtitleConfiguration.FIELD_ID);
            MediaItem.SubtitleConfiguration.Builder builder = new MediaItem.SubtitleConfiguration.Builder();
            builder.uri = uri;
            // The mime type goes through MimeTypes.normalizeMimeType instead of being stored
            // exactly as read.
            builder.mimeType = MimeTypes.normalizeMimeType(mimeType);
            builder.language = language;
            builder.selectionFlags = selectionFlags;
            builder.roleFlags = roleFlags;
            builder.label = label;
            builder.id = id;
            return new MediaItem.SubtitleConfiguration(builder);
        }
    }
}
