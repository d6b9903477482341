package picker

/** A photo or video picked in Google Photos, as the picker client lists it. */
typealias PickedMediaItem = app.drive.FileItem

typealias MediaType = app.drive.FileType
