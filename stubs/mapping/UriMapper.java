/* Stand-in for an internal of a library the app had shrunk into its code (a URI mapping step of a content query), named by provider/ContentQuery, which no job uses; it does nothing. */
package mapping;

public interface UriMapper {
}
