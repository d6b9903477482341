package dbxhttp

/** The Dropbox SDK's request settings under the package the Dropbox controller imports. */
typealias DbxRequestConfig = com.dropbox.core.DbxRequestConfig
