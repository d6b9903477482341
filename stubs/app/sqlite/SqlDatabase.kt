/* androidx.sqlite's database interface under the renamed name SwitchValueProvider uses. */
package app.sqlite

typealias SqlDatabase = androidx.sqlite.db.SupportSQLiteDatabase
