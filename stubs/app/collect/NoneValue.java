/* Stand-in for a renamed library internal that the small app/core interfaces and holders name (nothing running uses them); the shared none value NoneHolder keeps */
package app.collect;

public class NoneValue {
}
