/* Stand-in for an internal of a library the app had shrunk into its code (a JSON output named by AppUtilities.createCharSink, which no job calls). */
package output

class OutputTarget
