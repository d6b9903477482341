package androidx.room

import java.util.concurrent.atomic.AtomicBoolean
import sqlite.SqlStatement

abstract class Oooo00O_2(private val database:OooOoo_2) {
    private val stmt by lazy{createNewStatement()}
    private val lock = AtomicBoolean(false)

    private fun createNewStatement():SqlStatement {
        val query = createQuery()
        return database.compileStatement(query)
    }

    open fun acquire():SqlStatement {
        assertNotMainThread()
        // The first caller gets the shared cached statement. While it is held, other callers get a
        // freshly compiled one.
        return getStmt(this.lock.compareAndSet(false,true))
    }

    open fun assertNotMainThread() {
        database.assertNotMainThread()
    }

    private fun getStmt(shared:Boolean):SqlStatement {
        return if(shared)stmt else createNewStatement()
    }

    abstract fun createQuery():String

    open fun release(statement:SqlStatement) {
        // Only returning the shared statement clears the flag.
        if (statement === stmt) {
            lock.set(false)
        }
    }
}
