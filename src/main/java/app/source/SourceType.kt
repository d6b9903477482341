package app.source

/** The kind of site a found video came from, under the name the page client imports. */
typealias SourceType = source.SourceType
