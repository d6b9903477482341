/*
 * Holds the parts of a content query: a raw list named uris, a CursorSource that turns a Uri into
 * a Cursor, a UriMapper and a ContentResolver, all fixed at construction.
 */
package provider;

import android.content.ContentResolver;

import java.util.ArrayList;

import mapping.UriMapper;

public final class ContentQuery {
    public final CursorSource source;
    public final UriMapper mapper;
    public final ContentResolver resolver;
    public final ArrayList uris;

    public ContentQuery(ArrayList arrayList, CursorSource cursorSource, UriMapper uriMapper, ContentResolver contentResolver) {
        this.source = cursorSource;
        this.mapper = uriMapper;
        this.resolver = contentResolver;
        // The caller's list is kept by reference, so later changes to it show through this field.
        this.uris = arrayList;
    }
}
