/*
 * Hands out a compiled statement for the query a subclass supplies, reusing one lazily compiled
 * statement while no caller holds it. acquire claims that shared statement through an atomic flag,
 * or compiles a new one when it is already taken.
 */
package androidx.room

import java.util.concurrent.atomic.AtomicBoolean
import androidx.sqlite.db.SupportSQLiteStatement

abstract class Oooo00O_2(private val database:RoomDatabase) {
    private val stmt by lazy{createNewStatement()}
    private val lock = AtomicBoolean(false)

    private fun createNewStatement():SupportSQLiteStatement {
        val query = createQuery()
        return database.compileStatement(query)
    }

    open fun acquire():SupportSQLiteStatement {
        assertNotMainThread()
        return getStmt(this.lock.compareAndSet(false,true))
    }

    open fun assertNotMainThread() {
        database.assertNotMainThread()
    }

    private fun getStmt(shared:Boolean):SupportSQLiteStatement {
        return if(shared)stmt else createNewStatement()
    }

    abstract fun createQuery():String

    open fun release(statement:SupportSQLiteStatement) {
        // Identity comparison means only the shared statement frees the flag; extra statements
        // compiled while it was taken are simply dropped.
        if (statement === stmt) {
            lock.set(false)
        }
    }
}
