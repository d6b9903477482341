/* Stand-in for an internal of a library the app had shrunk into its code; it lets the program compile. */
package tasks

typealias CountdownTask = app.tasks.CountdownTask
