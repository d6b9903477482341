package app.drive

/** What a cloud file is: a folder, a picture, a video, or something the app does not cast. */
enum class FileType {
    Folder,
    Pic,
    Video,
    Unknown,
}
