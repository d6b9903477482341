package dbxokhttp

/** The Dropbox SDK's OkHttp requestor under the name the Dropbox controller uses. */
typealias HttpClientRequestor = com.dropbox.core.http.OkHttp3Requestor
