/* Stand-in for an internal of a library the app had shrunk into its code (a JSON format named by AppUtilities.createCharSink, which no job calls). */
package format

class FormatSpec
