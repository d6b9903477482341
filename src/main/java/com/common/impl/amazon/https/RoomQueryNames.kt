package com.common.impl.amazon.https

import androidx.room.RoomSQLiteQuery

// RoomSQLiteQuery's members under the shrunk names TokenCache_TokenDao_Impl calls.

/** acquire(sql, argCount) with the arguments the other way round. */
fun RoomSQLiteQuery.Companion.OooO0Oo(argCount: Int, sql: String): RoomSQLiteQuery =
    RoomSQLiteQuery.acquire(sql, argCount)

/** release(): gives the query back to the pool. */
fun RoomSQLiteQuery.OooO0o0() = release()
