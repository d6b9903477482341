/*
 * Declares one contract method that takes a subscriber map, a callback, a session and a
 * completion, and returns an untyped, nullable result.
 */
package datasource

interface CacheMediaDataSource {
  fun getRegisteredSubscribers(
      subscribers: Map<*, *>,
      callback: FetchCallback,
      subscriberCache: ComposeCompat.Session,
      completion: Completion
  ): Any?
}
