/* Stand-in for an internal of a library the app had shrunk into its code (the load-more status app.state.RequestState under the name request.Request uses). */
package state

typealias RequestState = app.state.RequestState
