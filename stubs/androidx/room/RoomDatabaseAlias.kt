/* Joins a shrunk copy's name to the library's own: androidx/room/Oooo00O_2 (Room's SharedSQLiteStatement) names RoomDatabase so. */
package androidx.room

typealias OooOoo_2 = RoomDatabase
