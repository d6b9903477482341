/* Stand-in for a Compose internal the app had shrunk into its code, named by app/ads/{ProgressDrawerFactory,DeferredAction,MultiActionFunction} (a sheet's value), which no job uses; it holds the two values they name. */
package app.ads;

public enum ExpansionState {
    Hidden,
    Expanded
}
