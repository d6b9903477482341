package com.dalvevan.chromecast.cast.drive.picker.bean

/** A picked media item's kind, as the Picker API names it. */
enum class Type {
    TYPE_UNSPECIFIED,
    PHOTO,
    VIDEO,
}
