/* Stand-in for an internal of a library the app had shrunk into its code (Google Mobile Ads' configured signal handler), named by app/core/EntryDispatcher, which no job uses; it does nothing. */
package app.core;

public interface ConfigurablePage {
}
