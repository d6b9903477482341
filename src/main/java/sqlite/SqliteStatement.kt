package sqlite

typealias SqliteStatement = androidx.sqlite.db.SupportSQLiteStatement
