package app.ui.compose2

/** What a remote label button shows: its text, a dot or a dash. */
enum class LabelType { TEXT, DOT, DASH }

typealias LabelStyle = LabelType
