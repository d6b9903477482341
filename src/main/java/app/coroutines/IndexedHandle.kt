/*
 * Contract for an object given an integer index and told which EventLoop.TaskQueue selected it.
 */
package app.coroutines

import app.core.EventLoop

interface IndexedHandle {
    fun setIndex(value: Int)
    fun onSelected(selection: EventLoop.TaskQueue)
}
