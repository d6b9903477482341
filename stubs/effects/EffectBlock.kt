/* Stand-in for an internal of a library the app had shrunk into its code (a Compose effect body, named by AppUtilities.rememberLatest, which no screen calls). */
package effects

interface EffectBlock
