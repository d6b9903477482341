package provider

/** The cloud a downloaded file came from, under the name the web player uses. */
typealias DriveProvider = app.drive.CloudProvider
