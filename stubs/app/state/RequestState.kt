/* Stand-in for an internal of a library the app had shrunk into its code (BaseRecyclerViewAdapterHelper's load-more status, read by request.Request and CompatHelper.updateStateViews). */
package app.state

enum class RequestState { Complete, Loading, Fail, End }
