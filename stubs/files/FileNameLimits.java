/* Stand-in for an internal of a library the app had shrunk into its code (the sortable name-prefix length of a library's event files, named by AlbumFileComparator's file case, which no job uses). */
package files;

public final class FileNameLimits {
    public static final int namePrefixLength = 15;
}
