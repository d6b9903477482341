/*
 * Orders album items by title or files by a leading slice of their names, choosing the rule by the
 * case number fixed at construction; objects of the wrong type for that case throw
 * ClassCastException.
 */
package app.cast.viewmodel;

import java.io.File;
import java.util.Comparator;

import files.FileNameLimits;

import remote.common.media.local.audio.AlbumItem;

import app.tiktok.parser.AppUtilities;

public final class AlbumFileComparator implements Comparator {
    public final int caseId;

    public AlbumFileComparator(int i) {
        this.caseId = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                AlbumItem albumItem = (AlbumItem) obj;
                AlbumItem albumItem2 = (AlbumItem) obj2;
                return AppUtilities.compareTitles(albumItem.getTitle(), albumItem2.getTitle());
            default:
                File file = (File) obj;
                File file2 = (File) obj2;
                String name = file.getName();
                // Each name must be at least namePrefixLength characters long or substring throws;
                // with a length of 4, abcd1 and abcd9 compare as equal.
                int i = FileNameLimits.namePrefixLength;
                // Files are ordered by a fixed-length prefix of their names
                return name.substring(0, i).compareTo(file2.getName().substring(0, i));
        }
    }
}
