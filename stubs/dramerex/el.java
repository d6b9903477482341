/* Stand-in for an internal of a library the app had shrunk into its code (named by ads/model/ElementHolder); it lets the program compile and does nothing. */
package dramerex;

public class el {
}
