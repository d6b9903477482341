package source

/** Where the videos found on a web page come from; the web screen filters each source its own way. */
enum class SourceType { Youtube, Vimeo, Tiktok, Other }
