package coroutines

import kotlinx.coroutines.Job

/** kotlinx.coroutines' Job() under the name its Kotlin callers use. */
object JobFactory {
    fun newJob(): Job = Job()
}
