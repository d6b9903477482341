package app.drive

/** Where a downloaded file came from; names its folder in the drive cache. */
enum class CloudProvider { GooglePhotos, GoogleDrive, Dropbox }
