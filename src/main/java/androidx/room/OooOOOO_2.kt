package androidx.room

// RoomSQLiteQuery under the shrunk name the generated DAOs use.
typealias OooOOOO_2 = RoomSQLiteQuery
