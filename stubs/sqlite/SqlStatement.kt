/* Joins a shrunk copy's name to the library's own: androidx/room/Oooo00O_2 (Room's SharedSQLiteStatement) names its statement so. */
package sqlite

typealias SqlStatement = androidx.sqlite.db.SupportSQLiteStatement
