/* Stand-in for a Compose runtime internal (a recompose scope) under its shrunk name; it lets the program compile. */
package androidx.compose.runtime;

public class OooO0o_2 {
}
